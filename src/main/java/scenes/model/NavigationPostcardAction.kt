/*
 * Provides one shared (Postcard) -> Unit callback that adds the integer 4 to a Postcard under a
 * decoded key.
 */
package scenes.model

import app.strings.StringDecoder as StringCipher
import com.alibaba.android.arouter.facade.Postcard

class NavigationPostcardAction : (Postcard) -> Unit {
    companion object {
        @JvmField
        val instance: NavigationPostcardAction = NavigationPostcardAction()
    }

    override fun invoke(it: Postcard) {
        it.withInt(StringCipher.decode(byteArrayOf(), 156), 4)
    }
}
