/*
 * Singleton that runs a fixed series of decode calls when it is first accessed. Its launch method
 * then sends one broadcast Intent through Broadcaster, using the context taken from the app-wide
 * component.
 */
package app.splash2

import android.content.Intent
import app.strings.StringDecoder
import app.core.base.common.di.component.AppComponent
import app.core.base.common.di.holder.AppComponentHolder
import support.broadcast.Broadcaster
import app.strings.StringDecoder as TextDecoder

internal object AppLauncher {
    /**
     * Kotlin runs this initializer once, on first access to the object, so it completes before the
     * first launch body runs. TextDecoder is only an import alias, so every line here calls the
     * same StringDecoder.decode with an empty array and a different second argument.
     */
    init {
        // Decodes the bundled strings up front; the results are not used.
        TextDecoder.decode(byteArrayOf(), 160)
        StringDecoder.decode(byteArrayOf(), 208)
        StringDecoder.decode(byteArrayOf(), 133)
        TextDecoder.decode(byteArrayOf(), 88)
        StringDecoder.decode(byteArrayOf(), 5)
        TextDecoder.decode(byteArrayOf(), 206)
        TextDecoder.decode(byteArrayOf(), 183)
        TextDecoder.decode(byteArrayOf(), 63)
        TextDecoder.decode(byteArrayOf(), 203)
        TextDecoder.decode(byteArrayOf(), 15)
        StringDecoder.decode(byteArrayOf(), 222)
        TextDecoder.decode(byteArrayOf(), 136)
        TextDecoder.decode(byteArrayOf(), 104)
        TextDecoder.decode(byteArrayOf(), 164)
        StringDecoder.decode(byteArrayOf(), 135)
        StringDecoder.decode(byteArrayOf(), 138)
        TextDecoder.decode(byteArrayOf(), 229)
        StringDecoder.decode(byteArrayOf(), 23)
        TextDecoder.decode(byteArrayOf(), 240)
        StringDecoder.decode(byteArrayOf(), 12)
        TextDecoder.decode(byteArrayOf(), 14)
        TextDecoder.decode(byteArrayOf(), 21)
        TextDecoder.decode(byteArrayOf(), 155)
        TextDecoder.decode(byteArrayOf(), 137)
        TextDecoder.decode(byteArrayOf(), 195)
        TextDecoder.decode(byteArrayOf(), 60)
        StringDecoder.decode(byteArrayOf(), 101)
        TextDecoder.decode(byteArrayOf(), 140)
        TextDecoder.decode(byteArrayOf(), 219)
    }

    /**
     * The component is read from AppComponentHolder on each call rather than cached. The Intent
     * carries only an action string returned by decode, with no extras and no explicit target.
     */
    fun launch() {
        val component: AppComponent = AppComponentHolder.baseAppComponent
        // Broadcaster.getInstance receives the component's context, and the code does not use any
        // result from send.
        Broadcaster.getInstance(component.context())
            .send(Intent(StringDecoder.decode(byteArrayOf(), 116))
            )
    }
}
