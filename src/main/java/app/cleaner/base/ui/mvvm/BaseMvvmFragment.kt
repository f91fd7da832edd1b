/*
 * Lets subclasses read the binding as their own binding type.
 */
package app.cleaner.base.ui.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.binding.BindingFragment

typealias BaseViewModel = app.ui.binding.BaseViewModel

/** A binding page whose binding its subclass reads in the type it knows (getRootView). */
abstract class BaseMvvmFragment : BindingFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * The cast is unchecked because of erasure, so asking for the wrong type fails with
     * ClassCastException where the caller uses the result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getRootView(): T = binding as T
}
