/*
 * Data-binding wrapper whose layout root is itself the grid's RecyclerView. It declares no
 * variables and observes no fields, so every binding hook does nothing.
 */
package app.wallpaper.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.ixranix.qectswifi.R

/** The wallpaper grid page's binding (WallpaperTabFragment): its list. */
class WallpaperFragmentTabBinding(root: RecyclerView) : ViewDataBinding(null, root, 0) {
    /**
     * This is the same object as the root, so no id lookup is needed.
     */
    @JvmField val recyclerView: RecyclerView = root

    /**
     * With zero observed fields passed to the base constructor, no field change ever reports a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * The cast throws ClassCastException if the layout's root is not a RecyclerView, or if
         * attach is true, because inflate then returns the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WallpaperFragmentTabBinding =
            WallpaperFragmentTabBinding(inflater.inflate(R.layout.wallpaper_fragment_tab, parent, attach) as RecyclerView)
    }
}
