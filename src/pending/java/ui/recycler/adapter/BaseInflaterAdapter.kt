/*
 * Base adapter that builds a LayoutInflater from the given context for its subclasses. It hands
 * oo0oOOO0_2 an ItemDiffCallback whose two checks both compare items by equals.
 */
package ui.recycler.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import oOo00O00.o000OOo0.o0OOOooO.oO0OOO_2
import oOo00O00.o000OOo0.o0OOOooO.oo0oOOO0_2

abstract class BaseInflaterAdapter<T, VH : RecyclerView.ViewHolder>(context: Context) :
    oo0oOOO0_2<T, VH>(ItemDiffCallback<T>()) {
        /* Member Variables ================================================================== */
        var inflater: LayoutInflater = LayoutInflater.from(context)

        /* Item Diff Callback ================================================================ */
        class ItemDiffCallback<T> : oO0OOO_2.oOooo0o<T>() {
            @SuppressLint("DiffUtilEquals")
            override fun o0O0O0O0(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }

            // This uses the same test as o0O0O0O0, so for any pair of items both checks give the
            // same answer.
            override fun oooOO00(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }
        }
}
