/*
 * Binds a TypedItem section to a view with an optional title and a RecyclerView fed by the
 * subclass's adapter. ViewHolderBase calls createView during construction, and createView returns
 * rootView, so a subclass must be able to produce rootView before its own initialisers run.
 * bindData casts its data to TypedItem, hides the title when the name is empty, and then loads
 * item.items into the adapter before attaching it.
 */
package app.ui.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.config.TypedItem
import app.list.adapter.CleanListUpdater

abstract class ListSectionView(context: Context) : ViewHolderBase<TypedItem>(context) {

    var itemAdapter: SceneItemAdapter? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    lateinit var layoutManager: RecyclerView.LayoutManager

    fun addListener(adapter: SceneItemAdapter) {
        itemAdapter = adapter
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        itemDecoration = decoration
    }

    open fun bindData(context: Context, data: Any) {
        val item = data as TypedItem

        val tv = getTitleView()
        tv?.let {
            if (item.name.isEmpty()) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = item.name
            }
        }

        val rv = recyclerView
        rv?.let {
            val sceneAdapter = adapter
            sceneAdapter?.let {
                // item.items must be non-null here, because the !! throws NullPointerException
                // otherwise.
                sceneAdapter.update(item.items!!)
                rv.adapter = sceneAdapter
                // A full refresh is requested because update receives no per-item change
                // information.
                rv.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun createView(context: Context): View {
        return rootView
    }

    abstract val rootView: View

    abstract val recyclerView: RecyclerView?

    open fun getTitleView(): TextView? {
        return null
    }

    abstract val adapter: CleanListUpdater?
}
