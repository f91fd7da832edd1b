package app.modules.news.hot.databinding

/** The hot-news list page's binding (news_fragment_hot_news) under the name HotNewsFragment imports. */
typealias NewsFragmentHotNewsBinding = app.main.feature.news.databinding.HotListBinding
