/*
 * Adds the scanned device list from NetworkCheckViewModel to a navigation Postcard as a parcelable
 * array list extra.
 */
package app.landing.netcheck

import app.strings.StringDecoder as ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard

class WifiListPostcardLambda(
    private val outer: ListPostcardOuter
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        val second = (this.outer.fragment.viewModel as NetworkCheckViewModel).wifiDevices.value
        // 将扫描到的设备列表作为参数传给跳转目标
        if (second is java.util.ArrayList<*>) {
            postcard.withParcelableArrayList(
                ByteStringDecoder.decode(byteArrayOf(), 88),
                second as java.util.ArrayList<out android.os.Parcelable?>?
            )
        }
    }
}
