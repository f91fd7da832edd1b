/*
 * Declares playback controls for toggling, starting, pausing and stopping, all left to
 * implementers.
 */
package app.playback

interface PlaybackController {

    fun toggle()

    fun start()

    fun pause()

    fun stop()
}
