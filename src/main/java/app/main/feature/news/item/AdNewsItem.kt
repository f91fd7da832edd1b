package app.main.feature.news.item

import app.main.base.feed.ad.render.NativeAd

/** A news-list row holding an ad; the list closes [ad] when its rows are replaced. */
class AdNewsItem(@JvmField val ad: NativeAd?)
