/*
 * Activity base that inflates its layout with data binding, scopes the binding to itself, and
 * finishes when the view model's finishEvent posts true.
 */
package app.ui.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity

abstract class BindingActivity<T: ViewDataBinding, VM: BaseViewModel> : BaseActivity() {
    lateinit var binding: T


    fun getViewModel(): VM{return viewModelLazy.value}

    /**
     * Built on first access, so createViewModel runs once per activity instance.
     */
    private val viewModelLazy = lazy { createViewModel() }


    override fun setLayout() {

        binding = DataBindingUtil.setContentView(this, getLayoutId())

        binding.lifecycleOwner = this

        getViewModel().finishEvent.observe(this, FinishObserver(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }


    abstract fun createViewModel() : VM


}
