/*
 * Fixes the dialog result type to Int, creating a BtnInterfaceObserver bound to this fragment; the
 * other overrides add nothing.
 */
package ui.dialog.base

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

abstract class IntDialogFragment : BaseDialogFragment<Int>() {
    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {}
}
