package ui.recycler.adapter

import android.annotation.SuppressLint

/**
 * Counts items as the same and as having the same contents only when they are equal, so any change
 * in an item means remove and insert.
 */
class DefaultDiffCallback : oOo00O00.o000OOo0.o0OOOooO.oO0OOO_2.oOooo0o<Any>() {
        @SuppressLint("DiffUtilEquals")
        override fun o0O0O0O0(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun oooOO00(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
}
