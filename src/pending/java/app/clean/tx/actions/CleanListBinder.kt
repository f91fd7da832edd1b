package app.clean.tx.actions

import android.view.View
import app.clean.scan.data.ScanFile
import app.clean.scan.data.ScanState
import app.clean.tx.model.CleanGroup
import app.clean.tx.stat.TxEventReporter
import app.strings.StringDecoder
import app.common.view.ext.impl.ViewOps
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import support.observe.Callback2
import app.strings.StringDecoder as StringCipher
import java.util.ArrayList

internal class CleanListBinder<T>(private val fragment: TxCleanFragment) : Callback2 {
    override fun onChanged(p1: Any?) {
        val data = p1 as ScanState
        val adapter = fragment.cleanPresenter

        adapter.bind(adapter.fragment, data)

        val content = data.result?.categories ?: return

        for (wrapper in content) {
            if (wrapper.type != 1) {
                fragment.cleanupView.updateItem(wrapper.type!!, wrapper)
                continue
            }
            val view = fragment.cleanupView
            val action = GroupsLoadedAction(this)
            val size = wrapper.totalSize
            val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
            else if (size < 52428800L) TxUiHelper.GRADE.Health
            else TxUiHelper.GRADE.Warn

            // A Perfect grade hides the group list and shows the empty view instead
            if (grade == TxUiHelper.GRADE.Perfect) {
                val mode = view.mode
                val act = StringCipher.decode(byteArrayOf(), 144)
                val sub = when (mode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 194)
                    4 -> StringCipher.decode(byteArrayOf(), 213)
                    else -> StringCipher.decode(byteArrayOf(), 170)
                }
                TxEventReporter.reportState(act, sub)
                ViewOps.setVisibility(byteArrayOf(), 237, view.binding.listLayout, 8)
                view.binding.emptyView.visibility = View.VISIBLE
                continue
            }

            ViewOps.applyVisibility(byteArrayOf(), 8, view.binding.listLayout, 0)
            view.binding.emptyView.visibility = View.GONE
            view.groups.clear()

            val groups = wrapper.files?.groupBy { it.group }
            if (groups != null) {
                for (entry in groups) {
                    val key = (entry.key as Number).toInt()
                    val title = when (key) {
                        1 -> view.titles?.typeOneTitle
                        4 -> view.titles?.typeFourTitle
                        else -> view.titles?.defaultTitle
                    }
                    val list = ArrayList<ScanFile>()
                    var total = 0L
                    for (file in entry.value) {
                        total += file.size
                        list.add(file)
                    }
                    view.groups.add(CleanGroup(false, title ?: "", total, list, 1))
                }
            }

            view.groupAdapter.setItems(view.groups)
            action.invoke(view.groups)
            view.groupAdapter.notifyDataSetChanged()
        }
    }

}
