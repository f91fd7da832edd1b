/*
 * Binds each FaceKey to a home item that plays a looping Lottie animation. The key's type ordinal
 * picks the decoded animation name and image assets folder. Then the repeat count is set to
 * infinite and oOo00O00 is called on the view.
 */
package app.magic.adapter

import app.strings.StringDecoder as StringCipher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.strings.StringDecoder as ByteStringDecoder
import com.magic.camera.main.MagicLayoutIds
import com.magic.camera.main.MagicViewIds
import app.cache.loader.face.FaceKey

class MagicHomeAdapter(data: MutableList<FaceKey>) :
    BaseQuickAdapter<FaceKey, BaseViewHolder>(MagicLayoutIds.magic_item_home, data) {

    init {
        OO00(MagicViewIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FaceKey) {
        val lottieView = holder.getView<LottieAnimationView>(MagicViewIds.itemLottieView)
        // Each item type has its own animation and image assets folder
        when (item.type.ordinal) {
            0 -> {
                // StringCipher and ByteStringDecoder are aliases of the same StringDecoder, so
                // every name here comes from one decode method and differs only in the number
                // passed.
                lottieView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 26))
                lottieView.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 186)
            }

            1 -> {
                lottieView.setAnimation(StringCipher.decode(byteArrayOf(), 151))
                lottieView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 204)
            }

            2 -> {
                lottieView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 80))
                lottieView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 230)
            }

            3 -> {
                lottieView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 227))
                lottieView.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 68)
            }
        }
        // This is set on every bind and before oOo00O00, so each item loops endlessly.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.oOo00O00()
    }
}
