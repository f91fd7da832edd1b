package app.common.ui.base.fragment.binding

import androidx.viewbinding.ViewBinding
import app.base.core.BaseFragment

/** Base of the charging page (written from BatteryChargeFragment): the lock-screen page base, its UI prepared in two steps. */
abstract class SearchKeysBinding<B : ViewBinding> : BaseFragment<B>() {
    abstract fun bindingOnCreateView()

    abstract fun initListener()

    override fun onPrepareUi() {
        bindingOnCreateView()
        initListener()
    }
}
