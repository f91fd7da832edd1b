package app.ad.core.sdk.loader.host

/** The activity-wide ad container under the name the ad facade imports. */
typealias ActivityHost = app.ui.host.impl.ActivityHost
