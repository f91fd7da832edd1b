/*
 * Every change, even null, calls owner.pinWidget with a decoded string.
 */
package app.sdk.helper

import androidx.lifecycle.Observer
import StringCipher.codec.decode

class LongFlagConsumer<T>(val owner: WidgetPinManager) : Observer<T?> {
    override fun onChanged(t: T?) {
        t as Long?
        owner.pinWidget(decode(byteArrayOf(), 176))
    }
}
