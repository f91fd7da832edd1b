/*
 * Listener for current-list changes from an AsyncListDiffer, built with the DiffListAdapter that
 * registers it.
 */
package ui.recycler.adapter

class CurrentListListener<T>(private val adapter: DiffListAdapter) : androidx.recyclerview.widget.AsyncListDiffer.ListListener<Any> {
    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
    }
}
