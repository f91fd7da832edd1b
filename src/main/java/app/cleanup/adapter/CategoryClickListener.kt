/*
 * Forwards a click on a document row to its owner's optional path callback, passing the category's
 * path.
 */
package app.cleanup.adapter

import android.view.View
import app.model3.MediaItem2

/** 路径点击监听 */
class CategoryClickListener(val adapter: CleanupDocumentAdapter.DocumentViewHolder, val category: MediaItem2) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.owner.onPathClick?.invoke(category.path!!)
    }
}
