/*
 * Exposes the one recycler view that lists the recommended scenes, looked up once; StaticBinding
 * gives the root tag and the empty binding callbacks.
 */
package app.cleanup.junk.ui

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.res.databinding.StaticBinding

/** Binding of cleanup_tx_reconmend, the recommended scenes under the WeChat/QQ clean page (RecommendView). */
class CleanupRecommendBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    val recyclerView: RecyclerView = root.requireViewById(R.id.tx_recommend_recycler)
}
