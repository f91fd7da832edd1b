/*
 * Builds the page's view from the binding that createBinding returns and keeps that binding for
 * binding(). Once the view exists, it runs onViewReady and then initData, in that order.
 */
package com.common.lib.core.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding [createBinding] makes; [onViewReady] and [initData] run once it is made. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    /**
     * lateinit, so binding() called before onCreateView throws instead of returning null.
     */
    private lateinit var viewBinding: T

    fun binding(): T = viewBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    abstract fun onViewReady()
    abstract fun initData()

    /**
     * Stores the binding before handing its root to the fragment, so binding() already works in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    /**
     * Views are set up before data loads, so initData can write into views that onViewReady
     * prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
        initData()
    }
}
