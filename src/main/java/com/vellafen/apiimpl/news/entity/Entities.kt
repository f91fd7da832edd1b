package com.vellafen.apiimpl.news.entity

// The 360 news server's answers (written from News360Impl, which reads these fields).

/** An answer whose data is the payload itself (the channel list). */
class HttpResponse<T>(val data: T? = null)

/** An answer whose data wraps the payload once more (news pages). */
class HttpResponseWarp<T>(val data: T? = null)

/** The inner wrapper of a news page. */
class DataWrap<T>(val data: T? = null)

/** One story: title, source, time, image addresses and the article's address. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: MutableList<String>? = null,
    val url: String? = null,
)

/** One channel: its name, its id and whether it is offered. */
class NewsCate(val name: String = "", val c: String = "", val available: Boolean = false)
