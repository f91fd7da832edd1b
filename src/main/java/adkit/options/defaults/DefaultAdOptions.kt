package adkit.options.defaults

/** The plain native-ad layout under the name the native-ad rows import. */
typealias DefaultAdOptions = shared.ui.factory.DefaultAdOptions
