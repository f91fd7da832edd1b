/*
 * Fragment base that reruns binding, view and observer setup on the first resume after each view
 * creation. It also dismisses its lazily built loading dialog when the view is destroyed.
 */
package app.base.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.view.widget.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {

    private var needsReload = false
    protected val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume clears this flag, so setup runs once per created view rather than on every
        // resume.
        needsReload = true
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
            setupBinding()
            initView()
            initObservers()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    abstract fun setupBinding()
    abstract fun initView()
    abstract fun initObservers()
}
