/*
 * Base fragment that builds its view from a layout id or from a view a subclass makes. Once the
 * view exists, it runs prepareFragment and then setupFragment. hiddenChangedTask passes this
 * fragment's hidden state on to its child fragments.
 */
package app.framework.library.android.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment of the binding fragments: its view comes from [getLayoutId] or, when that is 0,
 * from [inflateBinding]; once the view exists it is prepared and set up.
 */
abstract class LayoutFragment : Fragment() {

    /** Run when the hidden state changes: hands the state on to the child fragments. */
    val hiddenChangedTask = Runnable {
        // The isAdded check matters because childFragmentManager throws when the fragment is not
        // attached.
        if (isAdded) childFragmentManager.fragments.forEach { it.onHiddenChanged(isHidden) }
    }

    abstract fun getLayoutId(): Int

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? = null

    abstract fun setupFragment()

    abstract fun prepareFragment()

    abstract fun releaseFragment()

    open fun onCleanup() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // A layout id of 0 means there is no layout resource, so inflateBinding supplies the view.
        // Its default returns null, which leaves the fragment without a view.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else inflateBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareFragment()
        setupFragment()
    }
}
