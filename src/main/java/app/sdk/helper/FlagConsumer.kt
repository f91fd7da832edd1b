package app.sdk.helper

import StringCipher.callback.Callback2
import app.core.util.text.cipher.decrypt
import app.model3.TaggedValue

class FlagConsumer<T>(val owner: WidgetPinManager) : Callback2<T> {
    override fun onResult(t: T?) {
        if (t as TaggedValue<*>? != null) {
            owner.pinWidget(decrypt(byteArrayOf(), 166))
        }
    }
}
