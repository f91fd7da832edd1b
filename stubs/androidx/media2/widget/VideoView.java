// Stand-in for androidx.media2 (not served on Maven Central): a view that holds the player whose
// video it shows; with no decoder on the JVM it draws nothing of its own.
package androidx.media2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;

public class VideoView extends FrameLayout {
    private MediaPlayer player;

    public VideoView(Context context) {
        super(context);
    }

    /**
     * Only stores it; media2 also draws the player's video here.
     */
    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public MediaPlayer getPlayer() {
        return player;
    }
}
