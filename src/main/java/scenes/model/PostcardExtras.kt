/*
 * Puts the integer 4 on an ARouter postcard under a key produced by StringDecoder.
 */
package scenes.model

import com.alibaba.android.arouter.facade.Postcard
import app.strings.StringDecoder

object PostcardExtras : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 212), 4)
    }

}
