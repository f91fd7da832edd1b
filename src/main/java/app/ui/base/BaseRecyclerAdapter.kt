/*
 * Base MultiType ItemViewBinder that carries an optional click listener taking the view, position
 * and item; null means no listener is set.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    var itemClickListener: OnItemClickListener<T>? = null

    fun interface OnItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, data: T)
    }
}
