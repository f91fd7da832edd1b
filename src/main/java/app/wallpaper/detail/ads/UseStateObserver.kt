/*
 * Reacts to play state updates from a PlayStateHolder by showing or hiding the owner's image view
 * and logging some states. LOADED always shows the view, and IDLE hides it once the fragment
 * reports it is used, otherwise showing it only if the fragment can use it. LOADING, PLAYING,
 * ERROR and any other state leave visibility unchanged.
 */
package app.wallpaper.detail.ads

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

import android.view.View
import app.image.gallery.LogHelper
import androidx.lifecycle.Observer

class UseStateObserver<T>(
    val owner: ObserveLiveDataLambda
) : Observer<T> {
    override fun onChanged(p1: T) {
        // The value must be a PlayStateHolder, or the cast throws ClassCastException.
        when ((p1 as PlayStateHolder).playState) {
            wallpaper.detail.ads.PlayState.LOADED -> {
                LogHelper.getLogger().info(
                    StringDecoder.decode(
                        byteArrayOf(),
                        112
                    )
                )
                owner.imageView.visibility = View.VISIBLE
            }

            wallpaper.detail.ads.PlayState.IDLE -> {
                LogHelper.getLogger()
                    .info(StringDecoder.decode(byteArrayOf(), 39))
                // isUsed is checked first, so a used item stays hidden even when canUse is also
                // true, and if neither holds the visibility is left as it was.
                if (owner.fragment.isUsed()) {
                    owner.imageView.visibility = View.GONE
                } else if (owner.fragment.canUse()) {
                    owner.imageView.visibility = View.VISIBLE
                }
            }

            wallpaper.detail.ads.PlayState.LOADING -> {
                LogHelper.getLogger().info(
                    ObfuscatedStringDecoder.decode(
                        byteArrayOf(),
                        147
                    )
                )
            }

            wallpaper.detail.ads.PlayState.PLAYING -> {}
            wallpaper.detail.ads.PlayState.ERROR -> {
                LogHelper.getLogger().info(
                    StringDecoder.decode(
                        byteArrayOf(),
                        60
                    )
                )
            }

            else -> {}
        }
    }
}
