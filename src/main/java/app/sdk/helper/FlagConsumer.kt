/*
 * On each non-null change, cast to TaggedValue, owner.pinWidget is called with a decoded string; a
 * null change does nothing.
 */
package app.sdk.helper

import androidx.lifecycle.Observer
import app.core.util.text.cipher.decrypt
import app.model3.TaggedValue

class FlagConsumer<T>(val owner: WidgetPinManager) : Observer<T?> {
    override fun onChanged(t: T?) {
        if (t as TaggedValue<*>? != null) {
            owner.pinWidget(decrypt(byteArrayOf(), 166))
        }
    }
}
