/*
 * DiffUtil item callback that judges both item identity and item content by plain equals.
 */
package ui.recycler.adapter

import android.annotation.SuppressLint

class DefaultDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        /**
         * An item whose value changes is therefore reported as removed and inserted rather than as
         * changed.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
}
