/*
 * Dialog fragment base that inflates its view with data binding, ties the binding and the view
 * model observers to the view lifecycle, and releases the binding when the view is destroyed. The
 * view model is built lazily once per fragment. A true finishEvent finishes the host activity, and
 * any reloadEvent dismisses the dialog.
 */
package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment
import java.util.Objects

abstract class BindingFragment<T: ViewDataBinding, VM: BaseViewModel> : BaseDialogFragment() {
    lateinit var binding: T


    fun getViewModel(): VM{
        return viewModelLazy.value}

    private val viewModelLazy = lazy { createViewModel() }
    /**
     * The JVM name keeps this getter from clashing with the getViewModel method's signature.
     */
    @get:JvmName("viewModelValue") val viewModel: VM get() = getViewModel()


    override fun getLayoutId() = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)

        return binding.root
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun observeViewModel() {
        getViewModel().finishEvent.observe(viewLifecycleOwner, {
            if (it) {
                activity?.finish()
            }
        })

        getViewModel().reloadEvent.observe(viewLifecycleOwner) {
            Objects.requireNonNull(it)
            dismissDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be assigned by the time super.onCreateView returns, or this lateinit access
        // throws.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.lifecycleOwner = viewLifecycleOwner
            observeViewModel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard skips cleanup when the view was destroyed before any binding was inflated.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
        onCleanup()
    }

    override fun onCleanup() {
        // Nothing to release by default
    }



    abstract fun createViewModel() : VM

}
