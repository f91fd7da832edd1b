package app.sdk.helper

import StringCipher.callback.Callback2
import StringCipher.codec.decode

class LongFlagConsumer<T>(val owner: WidgetPinManager) : Callback2<T> {
    override fun onResult(t: T?) {
        t as Long?
        owner.pinWidget(decode(byteArrayOf(), 176))
    }
}
