/*
 * Fragment that uses the root of the binding made by createBinding as its view, and keeps that
 * binding in dataBinding for subclasses.
 */
package app.framework.ui.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is the root of the data binding that [createBinding] makes. */
abstract class BindingFragment : Fragment() {
    /**
     * Null until onCreateView runs. It is set before the root view is returned.
     */
    var dataBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The user skipped the ad this page shows. */
    abstract fun onAdSkipped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { dataBinding = it }.root
}
