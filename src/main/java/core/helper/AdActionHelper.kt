/*
 * Wraps DataBindingUtil.setContentView, which inflates the layout, sets it as the activity's
 * content and returns its binding typed as the base class.
 */
package core.helper

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets an activity's content from a data-binding layout and answers its binding. */
object AdActionHelper {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)
}
