/*
 * An RxJava consumer that passes each emitted path, together with the index fixed at construction,
 * to WXManager.shareImage.
 */
package changebg.ui.share

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/** Hands the picture saved at the given path, with the share dialog's button index, to the WeChat share. */
class WxShareCallback(private val index: Int, private val wxManager: WXManager) : Consumer<String> {
    /**
     * Runs on whichever thread emits the path.
     */
    override fun accept(path: String) {
        wxManager.shareImage(path, index)
    }
}
