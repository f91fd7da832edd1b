/*
 * Holds one shared, nullable media player in a process-wide field.
 */
package app.lottery.goldfly

import android.media.MediaPlayer

object MediaPlayerHolder{
    @JvmField
    var player: MediaPlayer? = null;
}
