/*
 * Maps the names the ad view code reads onto existing fields: width and height onto the ad model's
 * two fields, and position and scale onto the frame's own.
 */
package app.ad.view

import ad.display.model.AdViewModel
import app.ui.scale.ScaledFrameLayout

/** The native ad's content size, as NativeAdItem stores it (slotIndex × renderFlags). */
val AdViewModel.slotWidth: Int get() = slotIndex
val AdViewModel.slotHeight: Int get() = renderFlags

/** The scaled frame's mode (4: scale the content to the width) and scale, as the ad view builder sets them. */
var ScaledFrameLayout.contentPosition: Int
    get() = scaleMode
    set(value) { scaleMode = value }

var ScaledFrameLayout.contentScale: Float
    get() = scale
    set(value) { scale = value }
