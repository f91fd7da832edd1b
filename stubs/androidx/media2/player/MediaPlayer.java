// Stand-in for androidx.media2 (not served on Maven Central; it needs the platform's media decoders,
// which the JVM lacks): a player that keeps its item and its state and decodes nothing.
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class MediaPlayer implements AutoCloseable {
    public static final int PLAYER_STATE_IDLE = 0;
    public static final int PLAYER_STATE_PAUSED = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    private MediaItem item;
    private int state = PLAYER_STATE_IDLE;

    public MediaPlayer(Context context) {
    }

    public MediaItem getCurrentMediaItem() {
        return item;
    }

    public int getPlayerState() {
        return state;
    }

    public ListenableFuture<Integer> setMediaItem(MediaItem item) {
        this.item = item;
        return done();
    }

    public ListenableFuture<Integer> prepare() {
        state = item == null ? PLAYER_STATE_ERROR : PLAYER_STATE_PAUSED;
        return done();
    }

    public ListenableFuture<Integer> play() {
        if (state == PLAYER_STATE_PAUSED) state = PLAYER_STATE_PLAYING;
        return done();
    }

    @Override
    public void close() {
        state = PLAYER_STATE_IDLE;
        item = null;
    }

    /**
     * Completes at once with the state as an Integer, where media2's futures finish later with a
     * PlayerResult.
     */
    private ListenableFuture<Integer> done() {
        SettableFuture<Integer> future = SettableFuture.create();
        future.set(state);
        return future;
    }
}
