/*
 * Base RecyclerView adapter over a nullable list, with an inflater built from the given context.
 */
package ui.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleListAdapter(protected val context: Context, private var items: List<*>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        protected val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Returns null rather than throwing when the list is null or the position lies outside 0
         * until size, such as -1.
         */
        operator fun get(position: Int): Any? {
            if (items != null && position >= 0 && position < items!!.size) {
                return items!![position]
            }
            return null
        }

        override fun getItemCount(): Int {
            return if (items == null) 0 else items!!.size
        }

}
