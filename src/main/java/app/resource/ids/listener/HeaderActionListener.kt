/*
 * Maps the header card's PlaybackController calls onto three named actions that subclasses
 * implement, so start, pause and toggle each run exactly one of them.
 */
package app.resource.ids.listener

import app.playback.PlaybackController

/**
 * The header card's buttons: the card drives it as its PlaybackController
 * (start = clean, pause = details, toggle = permission / scan again, stop = stop the scan).
 */
abstract class HeaderActionListener : PlaybackController {
    abstract fun onDetailClick()
    abstract fun onCleanClick()
    abstract fun onPermissionClick()

    override fun start() = onCleanClick()
    override fun pause() = onDetailClick()
    override fun toggle() = onPermissionClick()
}
