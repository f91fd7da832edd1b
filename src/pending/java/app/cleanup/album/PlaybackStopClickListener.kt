package app.cleanup.album

import android.view.View

internal class PlaybackStopClickListener(private val fragment: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        VideoDialogFragment.getBinding(fragment).videoView.stopPlayback()
        VideoDialogFragment.getBinding(fragment).videoView.suspend()
        fragment.dismiss()
    }
}
