/*
 * Extension properties with no storage of their own: each one reads and writes another MediaItem2
 * field, so title is url, name is author, logo is serverHost and mediaType is type.
 */
package ad

import app.model3.ResultCallback
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail

// The names CpuAdBridge fills a feed item through, on the fields the news list reads (NewsAdItemAdapter, BinderTypeLambda).
internal var MediaItem2.title: String?
    get() = url
    set(value) { url = value }

internal var MediaItem2.name: String?
    get() = author
    set(value) { author = value }

internal var MediaItem2.page: String?
    get() = subtitle
    set(value) { subtitle = value }

internal var MediaItem2.adComplianceURL: Boolean
    get() = cached
    set(value) { cached = value }

internal var MediaItem2.logo: String?
    get() = serverHost
    set(value) { serverHost = value }

internal var MediaItem2.mediaType: Int
    get() = type
    set(value) { type = value }

/**
 * Setting copies the list into a new mutable list, so later changes to the caller's list do not
 * reach tags; null clears tags.
 */
internal var MediaItem2.images: List<String>?
    get() = tags
    set(value) { tags = value?.toMutableList() }

@Suppress("UNCHECKED_CAST")
internal var MediaItem2.binder: ResultCallback<*>?
    get() = listener
    set(value) { listener = value as ResultCallback<NewsDetail>? }
