/*
 * Builds the page's view from createBinding and keeps the binding until clearBinding, then calls
 * loadData once the view exists.
 */
package com.frame.lib.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page built from its data binding, which loads its data once its view is there. */
abstract class BaseFragment : Fragment() {
    /**
     * Null before onCreateView and after clearBinding.
     */
    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun loadData() {}

    /**
     * Open, so a subclass can release more along with the binding.
     */
    open fun clearBinding() {
        binding = null
    }

    /**
     * Null outside the span from onCreateView to clearBinding.
     */
    fun getBinding(): ViewDataBinding? = binding

    /**
     * Stores the binding before returning its root, so loadData can use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base set-up, once per view creation.
        loadData()
    }
}
