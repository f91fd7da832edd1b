/*
 * Keeps the binding from createBinding and returns its root as the page's view; binding() casts it
 * to the type the caller asks for.
 */
package com.core.ui.base.page.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A page whose view is the binding [createBinding] makes; [binding] hands it back. */
abstract class BaseBindingFragment : BaseFragment() {
    /**
     * Null until onCreateView has run.
     */
    private var viewBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * T is not checked here, so a wrong type fails where the caller first uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = viewBinding as T

    /**
     * Stores the binding before returning its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root
}
