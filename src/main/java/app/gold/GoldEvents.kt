/*
 * Only Idle events count as shown. goldAmount is the event's tag, or empty when the tag is null.
 */
package app.gold

import animation.transition.AnimatorEvent

/** An animation step that shows a counted-up amount (the driver's Idle events carry it, formatted). */
internal val AnimatorEvent.shown: Boolean
    get() = this is AnimatorEvent.Idle

internal val AnimatorEvent.goldAmount: String
    get() = tag ?: ""
