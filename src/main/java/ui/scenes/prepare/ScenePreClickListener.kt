/*
 * Handles a tap on the scene's action button by reporting an analytics event through Collector,
 * built from the view model's params plus one extra entry. It then calls the fragment's dismiss
 * callback with the provider's proceed flag and clears it, so the fragment's later timeout finds
 * it null and does nothing.
 */
package ui.scenes.prepare

import android.view.View
import android.view.View.OnClickListener
import com.app.popup.analytics.Collector
import app.strings.StringDecoder as StringCipher
import oOo00O00.oOOOo0O.o0O0O0O0

class ScenePreClickListener(val fragment: ScenePreFragment) : OnClickListener {

    override fun onClick(v: View?) {
        // toMutableMap makes a copy, so the extra entry goes only into this event's map and the
        // view model's params stay unchanged.
        fragment.viewModel.params.toMutableMap().apply {
            put(StringCipher.decode(byteArrayOf(), 178), o0O0O0O0.oOOoOOOO(byteArrayOf(), 40))
            // the event name is decoded in place
            val eventName = byteArrayOf()
            var index = 16
            while (index >= 1) {
                val previous = index - 1
                eventName[index] = (eventName[index].toInt() xor eventName[previous].toInt()).toByte()
                index = previous
            }
            eventName[0] = (eventName[0].toInt() xor 253).toByte()
            Collector.onEvent(String(eventName, Charsets.UTF_8), this)
        }
        val autoDismiss = fragment.viewModel.scene.cachedProvider.proceed
        fragment.dismissCallback?.handle(fragment, autoDismiss)
        fragment.dismissCallback = null
    }

}
