/*
 * Handles a click on the delete control for the fragment. When the shared selection is not empty,
 * it posts a request through ApiRequests.postPurchase whose second argument depends on the
 * view-model mode. It then asks the fragment's presenter to show a dialog with two callbacks. The
 * positive one posts again, shows a message, stops touches outside from cancelling, stores a
 * LoadMediaListRunnable as the fragment's pending action and runs it at once. The neutral one only
 * posts.
 */
package app.cleanup.select

import android.view.View
import network.request.ApiRequests
import app.cleanup.selection.SelectionManager
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class DeleteClickListener2(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedItems = SelectionManager.instance.selectedItems
        // With an empty selection nothing is posted and no dialog is shown.
        if (selectedItems.isEmpty()) return
        val tabType = fragment.getViewModel().mode
        val s = ByteStringDecoder.decode(byteArrayOf(), 110)
        // Mode 2 and mode 4 each choose their own value, and every other mode, 0 included, takes
        // the branch in the middle.
        val s1 = if (tabType == 2) {
            ByteStringDecoder.decode(byteArrayOf(), 194)
        } else if (tabType != 4) {
            StringDecoder.decode(byteArrayOf(), 170)
        } else {
            StringDecoder.decode(byteArrayOf(), 213)
        }
        ApiRequests.postPurchase(s, s1)
        val presenter = fragment.mPresenter
        // Without a presenter the first request is still sent, but no dialog appears.
        if (presenter != null) {
            val requireActivity = fragment.requireActivity()
            // The mode is read again when this runs, not taken from tabType above.
            val positiveClickListener: () -> Unit =
                {
                    ApiRequests.postPurchase(
                        StringDecoder.decode(byteArrayOf(), 24),
                        if (fragment.getViewModel().mode == 2) ByteStringDecoder.decode(byteArrayOf(), 194) else if (fragment.getViewModel().mode == 4) StringDecoder.decode(byteArrayOf(), 213) else StringDecoder.decode(byteArrayOf(), 170)
                    )
                    fragment.showMessage(StringDecoder.decode(byteArrayOf(), 157))
                    fragment.setTouchOutsideCancelable(false)
                    val loadMediaListRunnable = LoadMediaListRunnable(fragment)
                    fragment.pendingAction = loadMediaListRunnable
                    loadMediaListRunnable.run()
                }
            // This only posts a request and leaves the selection and the fragment state as they
            // are.
            val neutralClickListener: () -> Unit = {
                ApiRequests.postPurchase(
                    ByteStringDecoder.decode(byteArrayOf(), 68),
                    if (fragment.getViewModel().mode == 2) ByteStringDecoder.decode(byteArrayOf(), 194) else if (fragment.getViewModel().mode == 4) StringDecoder.decode(byteArrayOf(), 213) else StringDecoder.decode(byteArrayOf(), 170)
                )
            }
            // The dialog gets the selection read at the top of onClick.
            presenter.showDialog(
                requireActivity,
                selectedItems,
                positiveClickListener,
                neutralClickListener,
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    96
                )
            )
        }
    }
}
