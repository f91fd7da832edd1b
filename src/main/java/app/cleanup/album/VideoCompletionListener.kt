/*
 * When playback finishes, this suspends the fragment's video view to free its player and then
 * closes the dialog.
 */
package app.cleanup.album

import android.media.MediaPlayer

class VideoCompletionListener(val fragment: VideoDialogFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
