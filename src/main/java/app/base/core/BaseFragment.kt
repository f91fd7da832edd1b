package app.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base of the lock-screen pages (written from LockScreenFragment): the page's binding, prepared once its view exists; the page records its dismissal when it goes. */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    lateinit var binding: B

    abstract fun createDataBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun onPrepareUi()

    open fun recordDismiss() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createDataBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepareUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        recordDismiss()
    }
}
