/*
 * setImageRes forwards to ImageView.setImageResource, and Java callers call it as a static method.
 */
package ext.view

import android.widget.ImageView

/** View helpers under the name their callers import. */
object CallAwaiter {
    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = view.setImageResource(resId)
}
