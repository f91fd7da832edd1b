package app.cleanup.select

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.ui.tab.TabItem
import app.cleanup.report.CleanReporter
import app.cleanup.selection.SelectionManager
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import oOo00O00.oOOOo0O.o0O0O0O0
import org.greenrobot.eventbus.EventBus

class DeleteClickListener(private val model: DocumentsTabsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selected = SelectionManager.getInstance().selectedItems

        if (selected.isEmpty()) {
            return
        }

        val str = when (DocumentsTabsFragment.getViewModel(model).mediaType) {
            2 -> StringDecoder.decode(byteArrayOf(), 194)
            4 -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
            else -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
        }

        val eventParams = MiscUtils.newEventMap(byteArrayOf(), 85, str)
        eventParams.put(StringDecoder.decode(byteArrayOf(), 211), str)
        MiscUtils.trackEvent(byteArrayOf(), 52, EventDispatcher, eventParams)
        val controller = model.tabFactory

        val activity = model.requireActivity()
        val removeAction: () -> Unit = {
            val type = DocumentsTabsFragment.getViewModel(model).mediaType
            val eventName: String = StringDecoder.decode(byteArrayOf(), 143)
            val media = when (type) {
                2 ->{
                    StringDecoder.decode(byteArrayOf(), 194)
                }
                4 -> {
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                }
                else -> {
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                }
            }
            CleanReporter.report(eventName, media)

            val iterator = selected.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()
                DocumentsTabsFragment.deleteItem(model, item)
                if (DocumentsTabsFragment.getViewModel(model).currentGroup != null && DocumentsTabsFragment.getViewModel(model).currentGroup!!.children?.contains(item) == true) {
                    // the group's children are exposed read-only, so remove through a mutable view
                    (DocumentsTabsFragment.getViewModel(model).currentGroup?.children as MutableCollection<Any?>).remove(item)
                    DocumentsTabsFragment.getViewModel(model).currentGroup?.timestamp =
                        DocumentsTabsFragment.getViewModel(model).currentGroup?.timestamp!! - item.size
                    DocumentsTabsFragment.getViewModel(model).groupLiveData.oOo00O00(DocumentsTabsFragment.getViewModel(model).currentGroup)
                }
                EventBus.getDefault().post(TabItem(4, DocumentsTabsFragment.getViewModel(model).currentGroup!!))
            }
            SelectionManager.getInstance().removeItems(selected)
        }

        val reset: () -> Unit = {
            val type = DocumentsTabsFragment.getViewModel(model).mediaType
            val eventName: String = StringDecoder.decode(byteArrayOf(), 140)
            val media = when (type.toInt()) {
                2 -> {
                    StringDecoder.decode(byteArrayOf(), 194)
                }
                4 ->{
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                }
                else ->{
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                }
            }
            CleanReporter.report(eventName, media)
        }
        controller.ShowDialog(activity, selected, removeAction, reset)
    }
}
