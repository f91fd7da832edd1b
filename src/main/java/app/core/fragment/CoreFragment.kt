/*
 * Fragment base whose onCreateView delegates to onCreateView2; by default that inflates
 * getLayoutId without attaching, and subclasses override it to build the view another way.
 */
package app.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Base fragment: its view is [onCreateView2], by default the layout [getLayoutId]. */
abstract class CoreFragment : Fragment() {

    abstract fun getLayoutId(): Int

    open fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = getLayoutId()
        // A layout id of 0 means no layout, so the fragment gets no view.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView2(inflater, container)

    abstract fun onViewDestroyed()
}
