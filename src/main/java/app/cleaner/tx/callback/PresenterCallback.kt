package app.cleaner.tx.callback

import android.view.View
import app.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding
import com.vellafen.module.tx.TxCleanFragment

/**
 * The header's hand-over once a clean leaves little junk: the page shows its recommended scenes
 * in place of the junk list, as it does when there is nothing to clean.
 */
class PresenterCallback(val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.getRootView<CleanupFragmentTencentCleanBinding>().apply {
            sceneContainer.visibility = View.VISIBLE
            cleanupContainer.visibility = View.GONE
        }
    }
}
