/*
 * Reports a tap to the adapter's selection listener with this entry's fixed position, if a
 * listener is set.
 */
package app.cleanup.manager.adapter

import android.view.View

class CleanupItemClickListener(
    private val adapter: AppManagerAdapter,
    private val position: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectListener?.onSelectChanged(position)
    }
}
