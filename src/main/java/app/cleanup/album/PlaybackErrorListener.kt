/*
 * Closes VideoDialogFragment on any playback error; returning false marks the error as not handled
 * by this listener.
 */
package app.cleanup.album

import android.media.MediaPlayer

internal class PlaybackErrorListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
