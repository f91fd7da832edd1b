/*
 * Finds the clean page's header, cleanup and scene containers, plus its progress and result
 * layouts, once on top of StaticBinding.
 */
package app.cleaner.cleanup.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.cleaner.cleanup.R
import app.cleanup.res.databinding.StaticBinding

/** Binding of cleanup_fragment_tencent_clean, the WeChat/QQ clean page (TxCleanFragment). */
class CleanupFragmentTencentCleanBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    /**
     * Any id missing from the layout makes requireViewById throw while the binding is built.
     */
    val headerContainer: ViewGroup = root.requireViewById(R.id.tx_header_container)
    val cleanupContainer: ViewGroup = root.requireViewById(R.id.tx_cleanup_container)
    val sceneContainer: ViewGroup = root.requireViewById(R.id.tx_scene_container)
    val progressLayout: View = root.requireViewById(R.id.tx_progress_layout)
    val resultLayout: View = root.requireViewById(R.id.tx_result_layout)
}
