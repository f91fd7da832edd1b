/*
 * When invoked as a callback, launches SaveStickerCoroutine, given this action, in the lifecycle
 * scope of the wrapped action's activity.
 */
package app.background.views

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchAction(val value: ShowSaveDialogAction): () -> Unit {
    override fun invoke() {
        value.activity.lifecycleScope.launch(block = SaveStickerCoroutine(this),)
    }

}
