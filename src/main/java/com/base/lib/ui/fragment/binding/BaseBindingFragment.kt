/*
 * Builds the page's view from the binding that createBinding returns, then runs initView and
 * initData once the view exists. Subclasses reach views through binding and launch view-bound work
 * in fragmentScope.
 */
package com.base.lib.ui.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

/** Base of the popup pre page (written from ScenePreFragment): the page's binding, its view set-up and a scope that ends with its view. */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: T

    /**
     * Reads viewLifecycleOwner on each call, so it works only while the view exists; coroutines
     * started here are cancelled when the view is destroyed.
     */
    val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }
}
