/*
 * Gives a fragment a data-binding layout for its view and a view model that is created on first
 * access. The binding follows the view lifecycle rather than the fragment's own, and it is
 * released in onDestroyView while the fragment instance lives on.
 */
package app.base.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.strings.StringDecoder
import app.base.ui2.ApiViewModel
import app.base.ui2.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {
    companion object {
        init {
            // Decoder call made at class initialization; its result is not used.
            StringDecoder.decode(byteArrayOf(), 0x61)
        }
    }

    private val viewModelLazy: VM by lazy {
        createViewModel()
    }

    fun getViewModel(): VM = viewModelLazy
    @get:JvmName("viewModelValue") val viewModel: VM get() = viewModelLazy
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        // Using the view lifecycle stops LiveData observed by the layout from updating a view that
        // was torn down on a back-stack trip.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips teardown when onCreateView never assigned the binding, which would otherwise throw
        // on access.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

}
