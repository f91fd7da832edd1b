package app.appmanager.installtime

/** The search bar's width animation step under the name its close action uses. */
typealias SearchBarWidthUpdater = WidthUpdateListenerAlt

/** The search bar's width animation step under the name its expand-on-focus listener uses. */
typealias BatteryChargeContainerBinding = WidthUpdateListener

/** The search bar's end-of-animation action under the name its expand-on-focus listener uses. */
typealias SearchKeysBinding = AnimatorEndAction
