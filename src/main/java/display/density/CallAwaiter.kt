package display.density

/** dp2px under the name the award dialogs import. */
typealias CallAwaiter = toolkit.display.DensityUtils
