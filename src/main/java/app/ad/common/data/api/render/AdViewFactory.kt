package app.ad.common.data.api.render

/** The ad view factory (a layout template) under the name the ad view builder imports. */
typealias AdViewFactory = app.ui.view.ViewFactory
