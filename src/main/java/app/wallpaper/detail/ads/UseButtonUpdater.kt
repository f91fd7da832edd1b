/*
 * Handles the ActionHost completion callback by logging, dispatching an analytics event and then,
 * after a half-second delay, showing a UseDialog through the fragment's DialogManager.
 */
package app.wallpaper.detail.ads

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

import androidx.lifecycle.lifecycleScope
import app.analytics.tracking.EventDispatcher
import app.image.gallery.LogHelper
import app.wallpaper.detail.ui.dialog.DialogManager
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import thirdparty.sdk.core.ActionHost

class UseButtonUpdater(val fragment: WallpaperDetailFragment) : ActionHost.Callback {
    override fun onComplete() {
        LogHelper.getLogger().info(
            ObfuscatedStringDecoder.decode(
                byteArrayOf(),
                177
            )
        )
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 37))
        // lifecycleScope cancels the delayed dialog if the fragment is destroyed before the 500 ms
        // pass.
        fragment.lifecycleScope.launch {
            delay(500)
            val viewModel = fragment.dialogManager.value as DialogManager
            val showUseDialog = UseDialog()
            // The dialog is shown in the parent fragment manager.
            val mChildFragmentManager = fragment.getParentFragmentManager()
            // IgnoreIntLambda receives the dialog result and discards it.
            val connect = IgnoreIntLambda
            viewModel.showDialog(
                showUseDialog,
                mChildFragmentManager,
                ObfuscatedStringDecoder.decode(
                    byteArrayOf(),
                    100
                ), connect
            )
        }
    }
}
