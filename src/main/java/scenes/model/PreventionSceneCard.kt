/*
 * Builds a scene card of type 14 in the WIFI category on top of SceneBase. createCardData
 * assembles the card texts and a hint in which one keyword is styled, and createSceneConfig
 * supplies a ConnectionSpec with two adjoining ranges. showDialog and showLandingPage each put a
 * fragment into the caller's parent view through FragmentNavigator, using the activity's support
 * fragment manager and the parent view's id as the container.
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
import app.landing.netcheck.ConfirmDialogFragment
import app.landing.netcheck.NetworkCheckFragment
import app.model3.ResultCallback
import app.scenes.refresh.base.SceneBase
import app.strings.StringDecoder as TextCipher
import app.util.misc.MiscUtils
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.strings.StringDecoder

class PreventionSceneCard : SceneBase() {
    /**
     * Adds to the ids from SceneBase instead of replacing them, so this card answers to 14 as well
     * as every id the base already returns.
     */
    override fun getTypeIds(): MutableList<Int> {
        val list = super.getTypeIds()
        list.addAll(mutableListOf(14))
        return list
    }

    override fun createCardData(): SceneItem {
        val name = TextCipher.decode(byteArrayOf(), 2)
        val title = TextCipher.decode(byteArrayOf(), 72)
        val subtitle = TextCipher.decode(byteArrayOf(), 172)
        val desc = TextCipher.decode(byteArrayOf(), 165)
        val buttonText = StringDecoder.decode(byteArrayOf(), 68)
        val guideText = TextCipher.decode(byteArrayOf(), 172)
        val tipText = TextCipher.decode(byteArrayOf(), 11)
        val extraText = TextCipher.decode(byteArrayOf(), 127)
        val category = SceneCategory.WIFI
        val content = StringDecoder.decode(byteArrayOf(), 28)
        val keyword = StringDecoder.decode(byteArrayOf(), 75)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
        // it recognises, so card creation fails instead of falling back.
        val color = Color.parseColor(TextCipher.decode(byteArrayOf(), 61))
        val spannable = SpannableString(content)
        // Enlarge, color and bold the keyword inside the content
        if (color != 0) {
            // A keyword missing from the content gives -1 and no spans. For example, content "abc
            // key" with keyword "key" gives start 4 and end 7, so characters 4 to 6 get a 30dp
            // size, the colour and bold.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                val end = keyword.length + start
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                MiscUtils.setColorSpan(color, spannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                MiscUtils.setStyleSpan(Typeface.BOLD, spannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        // The leading 14 matches the id added in getTypeIds. The description is passed here, while
        // the sibling card passes an empty one.
        return SceneItem(
            14, name, title, subtitle, desc, buttonText, guideText, tipText, extraText,
            category = category,
            hint = spannable
        )
    }

    /**
     * The two ranges meet at 23, covering 0 to 23 and then 23 to 116. Their meaning is defined by
     * ConnectionSpec.
     */
    override fun createSceneConfig(): ConnectionSpec {
        return ConnectionSpec(
            "",
            StringDecoder.decode(byteArrayOf(), 104),
            SceneRange(0, 23),
            SceneRange(23, 116),
            null
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_prevent_function
    }

    /**
     * The caller's callback goes to the dialog fragment, so the Boolean result reaches the caller
     * only through that fragment.
     */
    override fun showDialog(activity: FragmentActivity, parentView: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = ConfirmDialogFragment()
        fragment.callback = callback
        val supportFragmentManager = activity.supportFragmentManager
        FragmentNavigator.showFragment(supportFragmentManager, fragment, parentView.id, "")
    }

    /**
     * The style argument is ignored: every call shows a new NetworkCheckFragment.
     */
    override fun showLandingPage(activity: FragmentActivity, parentView: ViewGroup, style: ScenesLandingStyle) {
        val supportFragmentManager = activity.supportFragmentManager
        FragmentNavigator.showFragment(supportFragmentManager, NetworkCheckFragment(), parentView.id, "")
    }
}
