package app.widget.hot.holder

/** The web reader's binding (news_activity_nd) under the name WebNewsActivity imports. */
typealias NewsWebBinding = app.main.ui.news.binding.HotWidgetBinding
