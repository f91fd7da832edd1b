/*
 * Adapts the hot-news widget to FragmentController: isLoading reports whether any widget instance
 * already exists, isResumed asks the launcher to pin a new one, createFragment builds a
 * HotNewsFragment carrying the tab index and name, and observeState forwards a callback to
 * NewsCacheStore. The methods share no state and read the application context from
 * AppContextHolder when needed.
 */
package app.widget.hot

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model3.ResultCallback
import app.storage.AppContextHolder
import app.nav.screen.FragmentController
import app.nav.screen.ScreenTag
import app.sdk.base.module.log.info
import app.widget.hot.updater.HotWidgetUpdater
import app.widget.hot.NewsCacheStore
import app.news.ui.hot.HotNewsFragment
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class PinWidgetHandler : FragmentController {

    override fun isLoading(): Boolean
        {
            val updator = HotWidgetUpdater
            val context = AppContextHolder.instance.getContext()
            return updator.hasWidgets(context)
        }

    override fun isResumed(): Boolean
        {
            val updator = HotWidgetUpdater
            val context = AppContextHolder.instance.getContext()
            // Below Android O, or when the launcher does not support pin requests, nothing is
            // requested and the result is false; otherwise it is requestPinAppWidget's result,
            // which means the request was sent, not that the user accepted it.
            val success =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val manager = updator.getAppWidgetManager(context)
                    val provider = ComponentName(context, HotWidgetProvider::class.java)
                    val broadcast =
                        if (manager.isRequestPinAppWidgetSupported) {
                            // Request code 0 with FLAG_CANCEL_CURRENT replaces any previous
                            // PendingIntent for the same empty Intent; an explicit mutability flag
                            // such as FLAG_IMMUTABLE is required from Android 12.
                            PendingIntent.getBroadcast(
                                context, 0, Intent(),
                                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            null
                        }
                    if (broadcast == null) {
                        ScreenTag.info(
                            StringCipher.decrypt(byteArrayOf(), 150),
                            StringDecoder.decode(byteArrayOf(), 40)
                        )
                        false
                    } else {
                        // Null extras means no configuration bundle is passed along with the pin
                        // request.
                        val pinResult = manager.requestPinAppWidget(provider, null, broadcast)
                        ScreenTag.info(
                            StringCipher.decrypt(byteArrayOf(), 85),
                            StringCipher.decrypt(byteArrayOf(), 152) + pinResult
                        )
                        pinResult
                    }
                } else {
                    false
                }
            return success
        }

    override fun createFragment(index: Int, name: String): Fragment {
        // The bundle starts from name, then index and name are added under further keys before it
        // becomes the fragment's arguments.
        val bundle: Bundle = MiscUtils.createBundleWithKey(byteArrayOf(), 240, name)
        bundle.putInt(StringDecoder.decode(byteArrayOf(), 50), index)
        bundle.putString(StringCipher.decrypt(byteArrayOf(), 243), name)
        val hotNewsFragment = HotNewsFragment()
        hotNewsFragment.arguments = bundle
        return hotNewsFragment
    }

    override fun observeState(callback: ResultCallback<Boolean>) {
        // Only registers the callback; nothing here removes it again.
        NewsCacheStore.getInstance().addCallback(callback)
    }

}
