package com.app.popup.analytics

/** The analytics sink under the name the popup pre page imports. */
typealias Collector = app.analytics.tracking.EventDispatcher
