package app.sdk.init

/** AppInitCallback's name for the SDK config listener that SdkInitializer holds. */
typealias ConfigListener = SdkInitializer.ConfigListener
