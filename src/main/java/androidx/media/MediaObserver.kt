/*
 * Observer tied to one MediaPlayer: on the owner's destroy it first unregisters itself, so it
 * fires only once, then closes the player.
 */
package androidx.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Closes a native ad's video player when its screen is destroyed. */
class MediaObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.close()
    }
}
