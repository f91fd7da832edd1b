/*
 * Turns each ad loading state for SplashAdFragment into UI and navigation effects: it traces the
 * status when log level 1 is enabled, then acts on the status ordinal and ignores ordinals that
 * have no branch.
 */
package app.splash.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import ad.display.model.AdResult
import app.log.filter.LoggerFactory
import app.model3.ResultCallback
import app.strings.StringDecoder
import app.util.CoroutineUtils

class ViewStateConsumer<T>(val host: SplashAdFragment) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        val state = t as AdResult<*>
        if (CoroutineUtils.isLogEnabled(1)) {
            LoggerFactory.trace(
                buildString {
                    append(StringDecoder.decode(byteArrayOf(), 167))
                    append(state.status)
                }
            )
        }
        // Branches on the ordinal of the status enum
        when (state.status.ordinal) {
            // Ordinals follow the status enum's declaration order, so reordering its constants
            // changes which branch runs.
            3 -> {
                val splashLayout = host.getBinding()
                // Ordinal 3 paints the container white and sets up the image view without
                // committing the fragment.
                splashLayout.container.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val splashImage = host.getBinding()
                CoroutineUtils.setupView(splashImage.imageView)
            }
            4 -> {
                SplashAdFragment.getBtnObserver(host).onResult(-1)
            }
            6 -> {
                SplashAdFragment.getBtnObserver(host).onResult(-3)
                SplashAdFragment.commitFragment(host)
            }
            // Ordinals 6 and 7 both report to the button observer and then commit the fragment;
            // they differ only in the code sent, -3 or -2, and in this level-3 debug log.
            7 -> {
                if (CoroutineUtils.isLogEnabled(3)) {
                    LoggerFactory.debug(StringDecoder.decode(byteArrayOf(), 55))
                }
                SplashAdFragment.getBtnObserver(host).onResult(-2)
                SplashAdFragment.commitFragment(host)
            }
            else -> {

            }
        }
    }
}
