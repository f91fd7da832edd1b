/*
 * Starts the given video view as soon as its media player has finished preparing.
 */
package app.cleanup.album

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        videoView.start()
    }
}
