/*
 * Supplies fixed lists and UI pieces for a tab and dialog flow. It builds Int lists for tab types,
 * file-type values and grid spans, and ResultWrapper lists that pair a label, a flag and a
 * callback. The wrapper lists it returns match what createTabLayout takes to set up a
 * TabDropdownView. showDialog shows a confirm dialog built around a count. No state is shared,
 * because every call builds a new list or view.
 */
package app.util2

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.ui.DialogBuilder.AppComponentHolder
import app.cleanup.sort.TabDropdownView
import app.model3.MediaItem2
import app.net.models.ResultWrapper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment
import app.strings.StringDecoder

class TabDialogFactory {
    /**
     * This is a getter, so each read returns a fresh list of 1 and 2, and changes made to it are
     * not kept.
     */
    val tabTypes: ArrayList<Int>
        get() {
            return arrayListOf(1, 2)
        }

    /** 生成类型TabLayout */
    fun createTabLayout(title: String, wrappers: List<ResultWrapper>): TabDropdownView {
        // The view is created with the application context from AppComponentHolder, not with an
        // activity.
        val dropdownView =
            TabDropdownView(AppComponentHolder.baseAppComponent.getApplication())
        dropdownView.setupWithTabLayout(TabDropdownView.TabData(title, wrappers))
        return dropdownView
    }

    /**
     * 构建Tab列表数据
     * @return 包装好的Tab数据列表
     */
    fun buildTabs(
        selectAll: () -> Unit,
        clearAll: () -> Unit
    ): List<ResultWrapper> {
        // The flag is true only on the first entry, which carries selectAll; clearAll goes with
        // the second entry, which is flagged false.
        val tabs = ArrayList<ResultWrapper>()

        tabs.add(ResultWrapper(ObfuscatedStringDecoder.decode(byteArrayOf(), 116), true, selectAll))
        tabs.add(ResultWrapper(StringDecoder.decode(byteArrayOf(), 98), false, clearAll))

        return tabs
    }
    fun buildFilterTabs(
        selectAll: () -> Unit,
        clearAll: () -> Unit
    ): List<ResultWrapper> {
        // Same shape as buildTabs, with true on the selectAll entry and false on the clearAll
        // entry; only the keys passed with the labels differ.
        val tabs = ArrayList<ResultWrapper>()
        tabs.add(ResultWrapper(StringDecoder.decode(byteArrayOf(), 252), true, selectAll))
        tabs.add(ResultWrapper(ObfuscatedStringDecoder.decode(byteArrayOf(), 109), false, clearAll))
        return tabs
    }
    /** The document tab's file-type filters (0 shows every file). */
    fun getFileTypes(): ArrayList<Int> = arrayListOf(0, 16, 32, 64, 128, 256, 512)

    /** The document tab's file-type choices, one per filter after "all" (their labels are hidden like the others'). */
    fun buildCleanupItems(vararg actions: () -> Unit): List<ResultWrapper> =
        actions.mapIndexed { i, action -> ResultWrapper("", i == 0, action) }

    /**
     * Returns a new list holding 4 then 8 on each call.
     */
    fun getGridSpans(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(4)
        list.add(8)
        return list
    }
    fun showDialog(
        activity: FragmentActivity,
        list: List<MediaItem2>,
        leftEvent: () -> Unit,
        rightEvent: () -> Unit,
        type: String
    ) {
        // Joins three pieces: a decoded lead text, the list size followed by type in one parsed
        // color, and a decoded tail in another; three items with type "x" put "3x" in the first
        // color.
        val content = SpannableStringBuilder()
        content.append(StringDecoder.decode(byteArrayOf(125, -76, -88, 42, 68), 121))
            .append((list.size.toString() + type).makeColoredText(Color.parseColor(StringDecoder.decode(byteArrayOf(127, 51, -47, 31, -66, -64, -7), 63))))
            .append(StringDecoder.decode(byteArrayOf(67, -25, 0, 2, -99, -105), 166).makeColoredText(Color.parseColor(StringDecoder.decode(byteArrayOf(22, -70, -77, 120, -81, -34, 20), 38))))


        // DialogBean takes a decoded title, the content, two decoded texts and the left then right
        // callbacks; the fragment is shown on the activity's supportFragmentManager under a
        // decoded tag.
        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                StringDecoder.decode(byteArrayOf(71, -5, -124, -13, 30), 86),
                content,
                ObfuscatedStringDecoder.decode(
                    byteArrayOf(
                        118,
                        -28,
                        12,
                        111,
                        -105,
                        113,
                        -37,
                        104,
                        -20,
                        -62,
                        20
                    ), 48
                ),
                StringDecoder.decode(byteArrayOf(31, -120, 106, 57, -23), 237),
                leftEvent,
                rightEvent
            )
        ).show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(31, 64, -33, -33, -118), 53))
    }
}
