/*
 * Sets a routing Postcard's int extra to 2 under a decoded key, as a reusable function object.
 */
package scenes.model

import app.strings.StringDecoder as TextCipher
import com.alibaba.android.arouter.facade.Postcard

object RouteIntParamSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(TextCipher.decode(byteArrayOf(), 104), 2)
    }
}
