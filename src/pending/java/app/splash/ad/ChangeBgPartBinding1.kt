/*
 * Declares a VignetteFilter subclass that adds no members or overrides.
 */
package app.splash.ad

import app.ad.display.model.VignetteFilter

class ChangeBgPartBinding1 : VignetteFilter()
