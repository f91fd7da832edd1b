/*
 * Describes a landing scene and chooses which fragments fill its screen areas. getSceneConfig
 * assembles a SceneItem from decoded strings, a random number and a partly styled hint. The
 * fragment methods and getTaskIds all branch on ScenesManager's isCommonSceneUi flag, so one
 * switch decides both the shown fragments and how many task ids are used. getTaskList adds 12, the
 * same value passed first to SceneItem, to the inherited list.
 */
package scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.lib.task.pool.support.util.TaskIdUtil
import app.crash.handler.FragmentNavigator
import app.model3.ResultCallback
import app.sdk.scenes.R
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.sdk.scenes.refresh.base.SceneBase
import app.sdk.scenes.ui.landing.dialog.confirm.LandingConfirmFragment
import app.clean.landing.ReportContentFragment
import app.scenes.landing.header.LandingHeaderReportFragment
import app.strings.StringDecoder
import app.util.text.helper.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOo00O00.oOOOo0O.o0O0O0O0

class ScenesLandingPage : SceneBase() {


    override fun getIconRes(): Int = R.drawable.ic_velocity_function


    override fun getSceneConfig(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 9)
        val desc = o0O0O0O0.oOOoOOOO(byteArrayOf(), 191)
        val picRes = StringDecoder.decode(byteArrayOf(), 29)
        val btnText = StringDecoder.decode(byteArrayOf(), 183)
        val colorSize = o0O0O0O0.oOOoOOOO(byteArrayOf(), 207)
        val colorPrimary = StringDecoder.decode(byteArrayOf(), 205)
        // IntRange is inclusive, so entry is any of the 11 values from 10 to 20 and can change
        // between calls; it is appended after the first decoded text before TextHelper adds more.
        val entry = IntRange(10, 20).random()
        val content = TextHelper.appendDecoded(
            byteArrayOf(), 157,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 35)).append(entry)
        )
        val targetContent = o0O0O0O0.oOOoOOOO(byteArrayOf(), 203)
        val highlightContent = o0O0O0O0.oOOoOOOO(byteArrayOf(), 99)
        val highlightText = StringDecoder.decode(byteArrayOf(), 20)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a parsed
        // value of 0 leaves the hint unstyled.
        val highlightColor = Color.parseColor(o0O0O0O0.oOOoOOOO(byteArrayOf(), 188))
        val spannable = SpannableString(highlightContent)
        if (highlightColor != 0) {
            // indexOf finds only the first occurrence, and -1 skips all styling. Example: text
            // found at index 4 with length 3 gives spans over characters 4 to 6, since end 7 is
            // exclusive.
            val start = highlightContent.indexOf(highlightText)
            if (start >= 0) {
                // enlarge, color and bold the highlighted part
                val end = highlightText.length + start
                // The true argument makes 30 a size in dip rather than pixels.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.setForegroundSpan(highlightColor, spannable, start, highlightText.length + start, 33)
                TextHelper.setStyleSpan(1, spannable, start, highlightText.length + start, 33)
            }
        }
        return SceneItem(12, title, desc, picRes, btnText, colorSize, colorPrimary, content, targetContent, hint = spannable, isNew = false)
    }

    override fun getConfirmContent(activity: FragmentActivity,
                                   container: ViewGroup,
                                   callback: ResultCallback<Boolean>) {
        activity.supportFragmentManager.run {
            // The callback is handed to the confirm fragment, which is shown in the given
            // container with an empty tag.
            FragmentNavigator.showFragment(this, LandingConfirmFragment.newInstance(callback), container.id, "")
        }
    }

    override fun getLandingHeaderContent(activity: FragmentActivity,
                                         container: ViewGroup,
                                         style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isCommonSceneUi()) {
            activity.supportFragmentManager.run {
                FragmentNavigator.showFragment(this, LandingHeaderReportFragment(), container.id, "")
            }
        } else
            super.getLandingHeaderContent(activity, container, style)
    }

    override fun getLandingContent(activity: FragmentActivity,
                                   container: ViewGroup,
                                   style: ScenesLandingStyle) {
        // With the common UI the content area gets ReportContentFragment; otherwise it gets
        // LandingHeaderReportFragment, the fragment the header uses in the common case.
        if (ScenesManager.getInstance().isCommonSceneUi()) {
            activity.supportFragmentManager.run {
                FragmentNavigator.showFragment(this, ReportContentFragment(), container.id, "")
            }
        } else
            activity.supportFragmentManager.run {
                FragmentNavigator.showFragment(this, LandingHeaderReportFragment(), container.id, "")
            }
    }

    override fun getLayoutConfig(): ConnectionSpec {
        // The three ranges are contiguous: each starts where the previous one ends, covering 0 to
        // 69 without gaps.
        return ConnectionSpec(
            "",
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 246),
            SceneRange(0, 33),
            SceneRange(33, 52),
            SceneRange(52, 69)
        )

    }

    override fun getTaskIds(): List<Int> {
        if (ScenesManager.getInstance().isCommonSceneUi()) {
            // take(1) keeps at most the first filtered id and yields an empty list when filtering
            // leaves none.
            return TaskIdUtil.filterTaskIds(getTaskPool()).take(1)
        } else
            return super.getTaskIds()
    }

    override fun getTaskList(): MutableList<Int> {
        val tasks = super.getTaskList()
        // addAll does not check for duplicates, so if the inherited list already holds 12 it
        // appears twice.
        tasks.addAll(mutableListOf(12))
        return tasks
    }
}
