/*
 * Gives an activity a data-binding content view and a lazily created view model. The base onCreate
 * calls setupBinding first, so the binding is ready for initData, initView and initObservers.
 * onDestroy unbinds it and clears its lifecycle owner.
 */
package app.base.ui.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui2.ApiViewModel
import app.base.ui2.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {
    private val viewModelLazy: VM by lazy { createViewModel() }
    lateinit var binding: T
    fun getViewModel(): VM = viewModelLazy
    @get:JvmName("viewModelValue") val viewModel: VM get() = viewModelLazy

    abstract fun getLayoutId(): Int

    override fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
