/*
 * Observes scan results and redraws the cleanup screen from them. Each update is first bound to
 * the fragment's presenter. Then every item of its policy is routed: items whose type is not 1 go
 * to the cleanup view's per-type update. A type-1 item either shows the empty view or rebuilds the
 * grouped file list. The rebuilt list is stored in the view's items, submitted to the bottom
 * adapter and passed to a step that rebuilds the selection.
 */
package app.clean.tx.actions

import android.view.View
import app.model3.MediaItem2
import app.model3.Throttle as ScanState
import app.net.models.TokenInfo as CleanGroup
import app.clean.tx.stat.TxEventReporter
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import androidx.lifecycle.Observer
import app.strings.StringDecoder as StringCipher
import java.util.ArrayList

class CleanListBinder(val fragment: TxCleanFragment) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        // The unchecked cast throws if the observed value is null or of any other type.
        val data = p1 as ScanState
        val adapter = fragment.cleanPresenter

        adapter.bind(fragment.requireContext(), data)

        // Stops after binding when the state has no policy or its policy has no items.
        val content = data.policy?.items ?: return

        for (wrapper in content) {
            if (wrapper.type != 1) {
                fragment.cleanupView.updateItemsOfType(wrapper.type!!, wrapper)
                continue
            }
            val view = fragment.cleanupView
            val action = RebuildSelectionLambda(this)
            // The type-1 item's timestamp field is used as a byte size for grading. For example,
            // 2,000,000 is at least 1,024,000 but under 52,428,800, so it grades Health.
            val size = wrapper.timestamp
            val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
            else if (size < 52428800L) TxUiHelper.GRADE.Health
            else TxUiHelper.GRADE.Warn

            // A Perfect grade hides the group list and shows the empty view instead
            if (grade == TxUiHelper.GRADE.Perfect) {
                val mode = view.selectedIndex
                val act = StringCipher.decode(byteArrayOf(), 144)
                // The sub-label follows the view's selected index in the same way the fragment
                // mode is used elsewhere: 2 and 4 have their own labels, and any other index gets
                // the default.
                val sub = when (mode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 194)
                    4 -> StringCipher.decode(byteArrayOf(), 213)
                    else -> StringCipher.decode(byteArrayOf(), 170)
                }
                TxEventReporter.reportState(act, sub)
                MiscUtils.applyVisibility(byteArrayOf(), 237, view.binding.listLayout, 8)
                view.binding.emptyView.visibility = View.VISIBLE
                continue
            }

            MiscUtils.applyVisibility(byteArrayOf(), 8, view.binding.listLayout, 0)
            view.binding.emptyView.visibility = View.GONE
            // Clearing first means each non-Perfect type-1 item replaces the groups shown rather
            // than adding to them.
            view.items.clear()

            // Files are grouped by their index. Each group becomes one unselected group whose
            // total is the sum of its file sizes. Its title comes from the spare adapter: token
            // for key 1, realm for key 4 and path otherwise, or an empty string when the adapter
            // or the value is absent.
            val groups = wrapper.children?.groupBy { it.index }
            if (groups != null) {
                for (entry in groups) {
                    val key = (entry.key as Number).toInt()
                    val title = when (key) {
                        1 -> view.spareAdapter?.token
                        4 -> view.spareAdapter?.realm
                        else -> view.spareAdapter?.path
                    }
                    val list = ArrayList<MediaItem2>()
                    var total = 0L
                    for (file in entry.value) {
                        total += file.size
                        list.add(file)
                    }
                    view.items.add(CleanGroup(false, title ?: "", total, list))
                }
            }

            view.bottomAdapter.submitList(view.items)
            // The selection step runs on the same items list after it has been submitted, and the
            // full data-set change notification comes after it.
            action.invoke(view.items)
            view.bottomAdapter.notifyDataSetChanged()
        }
    }

}
