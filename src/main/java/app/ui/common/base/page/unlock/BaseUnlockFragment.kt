/*
 * Subclasses inflate the binding; onCreateView stores it and returns its root, and
 * CameraBaseActivity calls onUnlockDismissed on each attached subclass just before moving to the
 * next step.
 */
package app.ui.common.base.page.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of the unlock-flow pages: the page's binding, and a call when the flow's page ([CameraBaseActivity]) goes on. */
abstract class BaseUnlockFragment : Fragment() {
    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onUnlockDismissed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { binding = it }.root
}
