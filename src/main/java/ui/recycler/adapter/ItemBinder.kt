/*
 * Single-method contract for filling a view from one item and its position.
 */
package ui.recycler.adapter

fun interface ItemBinder<T> {
    fun bind(item: T, position: Int)
}
