/*
 * Base fragment that inflates its view through createBinding and keeps the binding. It calls
 * loadPhotoFiles once the view exists and onLazyLoad on the first resume only.
 */
package com.base.lib.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding [createBinding] makes; [loadPhotoFiles] runs once it is made, [onLazyLoad] on its first showing. */
abstract class BaseBindingFragment : Fragment() {
    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding
    /**
     * Lives with the fragment instance rather than its view, so rebuilding the view does not run
     * onLazyLoad again.
     */
    private var loaded = false

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding
    abstract fun loadPhotoFiles()
    abstract fun onLazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    /**
     * Runs each time a view is created, so it runs again when the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = loadPhotoFiles()

    override fun onResume() {
        super.onResume()
        if (!loaded) { loaded = true; onLazyLoad() }
    }
}
