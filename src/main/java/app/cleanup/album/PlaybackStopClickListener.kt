/*
 * Stops and suspends the dialog's video view before dismissing, so playback ends when the dialog
 * closes.
 */
package app.cleanup.album

import android.view.View

internal class PlaybackStopClickListener(private val fragment: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.videoView.stopPlayback()
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
