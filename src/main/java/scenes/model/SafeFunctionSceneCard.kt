/*
 * Builds a scene card of type 11 in the WIFI category on top of SceneBase. It also registers type
 * id 6 with the base ids. createCardData styles a keyword inside the hint, createSceneConfig gives
 * a single range, and showDialog places a SecurityCheckFragment in the parent view that carries
 * the caller's callback.
 */
package scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.handler.FragmentNavigator
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.model3.ResultCallback
import app.scenes.refresh.base.SceneBase
import app.scenes.securitycheck.SecurityCheckFragment
import app.strings.StringDecoder as TextCipher
import app.util.misc.MiscUtils
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.entity.SceneCategory
import app.strings.StringDecoder

class SafeFunctionSceneCard : SceneBase() {

    /**
     * Appends 11 and 6 after the base ids, so either id selects this card in addition to those
     * SceneBase returns.
     */
    override fun getTypeIds(): MutableList<Int> {
        val list = super.getTypeIds()
        list.addAll(mutableListOf(11, 6))
        return list
    }

    override fun createCardData(): SceneItem {
        val name = StringDecoder.decode(byteArrayOf(), 99)
        val title = TextCipher.decode(byteArrayOf(), 99)
        val subtitle = StringDecoder.decode(byteArrayOf(), 222)
        val buttonText = TextCipher.decode(byteArrayOf(), 226)
        val guideText = TextCipher.decode(byteArrayOf(), 150)
        val tipText = TextCipher.decode(byteArrayOf(), 17)
        val extraText = StringDecoder.decode(byteArrayOf(), 84)
        val category = SceneCategory.WIFI
        val content = TextCipher.decode(byteArrayOf(), 99)
        val keyword = StringDecoder.decode(byteArrayOf(), 176)
        // Throws IllegalArgumentException if the decoded text is not a parseable colour.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 123))
        val spannable = SpannableString(content)
        // Enlarge, color and bold the keyword inside the content
        if (color != 0) {
            val start = content.indexOf(keyword)
            if (start >= 0) {
                val end = keyword.length + start
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                MiscUtils.setColorSpan(color, spannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                MiscUtils.setStyleSpan(Typeface.BOLD, spannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        // The item is built with id 11 even though 6 is also registered, and with an empty
        // description.
        return SceneItem(
            11, name, title, subtitle, "", buttonText, guideText, tipText, extraText,
            category = category,
            hint = spannable
        )
    }

    /**
     * The first range slot is null here and only the second is set, from 0 to 31.
     */
    override fun createSceneConfig(): ConnectionSpec {
        return ConnectionSpec(
            "",
            TextCipher.decode(byteArrayOf(), 88),
            null,
            SceneRange(0, 31),
            null
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__safe_function
    }

    /**
     * Unlike the prevention card, this card has no landing page override, so that behaviour comes
     * from SceneBase.
     */
    override fun showDialog(activity: FragmentActivity, parentView: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = SecurityCheckFragment()
        fragment.resultCallback = callback
        val supportFragmentManager = activity.supportFragmentManager
        FragmentNavigator.showFragment(supportFragmentManager, fragment, parentView.id, "")
    }
}
