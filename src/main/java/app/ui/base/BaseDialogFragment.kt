/*
 * Fragment base that runs initViews then initData in setupFragment, and lazily holds one
 * LoadingDialog for progress messages. showMessage, dismissDialog and setTouchOutsideCancelable
 * all act on that same dialog.
 */
package app.ui.base

import android.view.KeyEvent
import app.ui.feedback.dialog.LoadingDialog
import app.framework.library.android.core.base.LayoutFragment

abstract class BaseDialogFragment : LayoutFragment() {
    /**
     * requireContext throws if the fragment is not attached, so the first dialog access must
     * happen after attach.
     */
    private val dialogLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(requireContext()) }

    private val progressDialog get() = dialogLazy.value

    abstract fun initViews()

    abstract fun initData()

    /**
     * Each call replaces the text; show runs only when the dialog is hidden, so repeated calls
     * reuse one visible dialog.
     */
    fun showMessage(msg: String) {
        progressDialog.setMessage(msg)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun setupFragment() {
        initViews()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The inherited hiddenChangedTask runs after the superclass has recorded the new hidden
        // state.
        hiddenChangedTask.run()
    }

    override fun prepareFragment() {

    }

    override fun releaseFragment() {

    }

    /**
     * Reading progressDialog creates the dialog if it does not exist yet, even when there is
     * nothing to dismiss.
     */
    fun dismissDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Overridable cleanup that runs after the view is destroyed; here it is empty.
        releaseFragment()
    }

    /**
     * Back is blocked whatever the flag is; the flag only controls whether a touch outside cancels
     * the dialog.
     */
    fun setTouchOutsideCancelable(flag: Boolean) {
        progressDialog.run {
            // 拦截返回键
            setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
            }
            setCanceledOnTouchOutside(flag)
        }
    }
}
