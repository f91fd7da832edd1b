package com.stat.sdk.core

/** The analytics sink under the name the envelope test page imports. */
typealias EventReporter = app.analytics.tracking.EventDispatcher
