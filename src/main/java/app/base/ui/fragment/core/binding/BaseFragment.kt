package app.base.ui.fragment.core.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base of the battery pre page (written from PreBatteryFragment): its binding, then its set-up and data steps. */
abstract class BaseFragment : Fragment() {
    private var viewBinding: ViewBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun onPostInit()

    abstract fun onInitData()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = viewBinding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onPostInit()
        onInitData()
    }
}
