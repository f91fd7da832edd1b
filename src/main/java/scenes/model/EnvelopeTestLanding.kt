/*
 * Describes the red-envelope test scene: it registers scene type 19 and builds that scene's
 * landing texts from encoded byte data, including a random count and a partly styled hint. The
 * landing page is shown by showLanding. The scene itself is started by launch, which opens a test
 * fragment that reports its Boolean result through the caller's callback.
 */
package scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback
import app.crash.handler.FragmentNavigator
import app.scenes.lib.R
import app.scenes.lib.model.LandingInfo
import app.download.model.QueueItem
import app.scenes.lib.scene.landing.WarningManager
import app.scenes.lib.ui.page.envelope.landing.EnvelopeLandingFragment
import app.strings.StringDecoder
import app.util.text.span.SpanHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import oOo00O00.oOOOo0O.o0O0O0O0

class EnvelopeTestLanding : WarningManager() {

    @JvmField
    var cards: List<QueueItem>? = null

    /**
     * A new fragment is created on each launch and given the callback, so the caller receives the
     * result. It is placed into the container by the container's id, with an empty tag.
     */
    override fun launch(activity: FragmentActivity, flContainer: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = EnvelopeTestFragment()
        fragment.callback = callback
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, flContainer.id, "")
    }

    override val sceneTypes: List<Int>
        get() {
            // Appends 19 to whatever list the parent returns. The cast requires that list to be
            // mutable.
            val list = super.sceneTypes as MutableList
            list.addAll(listOf(19))
            return list
        }

    override fun createLandingInfo(): LandingInfo {
        val title = o0O0O0O0.oOOoOOOO(byteArrayOf(), 90)
        val subTitle = StringDecoder.decode(byteArrayOf(), 90)
        val content = o0O0O0O0.oOOoOOOO(byteArrayOf(), 117)
        val buttonText = o0O0O0O0.oOOoOOOO(byteArrayOf(), 254)
        val tipText = StringDecoder.decode(byteArrayOf(), 87)
        val labelText = StringDecoder.decode(byteArrayOf(), 9)
        // Decoded prefix followed by a random integer from 10 to 20 inclusive, for example 14.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 190))
            .append((10..20).random(Random.Default))
        val countText = SpanHelper.appendDecoded(byteArrayOf(), 9, builder)
        val footerText = StringDecoder.decode(byteArrayOf(), 59)
        val spanText = o0O0O0O0.oOOoOOOO(byteArrayOf(), 14)
        val highlightText = StringDecoder.decode(byteArrayOf(), 160)
        // Color.parseColor throws on an unparsable string. A parsed value of 0 skips all styling
        // below.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 224))
        val spannable = SpannableString(spanText)
        if (highlightColor != 0) {
            // indexOf returns -1 when the highlight is absent, leaving the hint unstyled.
            val start = spanText.indexOf(highlightText)
            if (start >= 0) {
                // The end is exclusive: start 5 with length 3 gives end 8, covering characters 5
                // to 7.
                val end = highlightText.length + start
                // Enlarge the highlighted part, then apply the colour and style 1 to it
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setForegroundSpan(highlightColor, spannable, start, end, 33)
                SpanHelper.setStyleSpan(1, spannable, start, end, 33)
            }
        }
        // Scene type 19 matches the id added in sceneTypes.
        return LandingInfo(
            19, title, subTitle, content, buttonText, tipText, labelText, countText, footerText,
            hint = spannable,
            isNew = true
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_redpacket_function

    /**
     * The style argument is not used, and a new landing fragment is shown on each call.
     */
    override fun showLanding(activity: FragmentActivity, flContainer: ViewGroup, style: ScenesLandingStyle) {
        FragmentNavigator.showFragment(activity.supportFragmentManager, EnvelopeLandingFragment(), flContainer.id, "")
    }
}
