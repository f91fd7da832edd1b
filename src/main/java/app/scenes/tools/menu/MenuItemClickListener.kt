/*
 * Handles taps on tool menu rows by sending an analytics event labelled by the item's type,
 * running the action for that type, then flipping the row's checked flag and saving the items.
 * Type codes 111 to 811 each pick one action, and any other type only shows the failure dialog.
 * Actions go through the fragment's ToolsViewModel, a settings jumper or TorchController.
 * Exceptions from the view-model and torch calls are caught and shown as a failure dialog. The row
 * is redrawn through the adapter before UpdateMenuConfigLambda saves the list in the view model's
 * scope.
 */
package app.scenes.tools.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.EventDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import app.scenes.refresh.SettingsJumperProvider
import app.tools.items.model.ToolItem
import cleanup.tools.dialog.ToolsFailureDialog
import app.tools.torch.TorchController
import app.ui.base.BaseRecyclerAdapter
import app.util.LogUtils
import app.util.launchInScope
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import app.strings.StringDecoder

class MenuItemClickListener(
    val fragment: ToolsFragment,
    val adapter: MultiTypeAdapter
) :
    BaseRecyclerAdapter.OnItemClickListener<ToolItem> {
    override fun onItemClick(view: View, position: Int, item: ToolItem) {
        // This unchecked cast throws ClassCastException if the fragment's view model has another
        // type, and it does so before any event is sent.
        val viewModel = fragment.viewModel as ToolsViewModel
        val context = fragment.requireContext()

        // Each known type code gets its own event label, and any other code gets a shared fallback
        // label, so unknown items are still reported.
        val actionText = when (item.type) {
            111 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 254)
            211 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 163)
            311 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 133)
            411 -> StringDecoder.decode(byteArrayOf(), 90)
            511 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 18)
            611 -> StringDecoder.decode(byteArrayOf(), 79)
            711 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 7)
            811 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 173)
            else -> ObfuscatedStringDecoder.decode(byteArrayOf(), 21)
        }

        // The same label is used to create the holder and is then put into the object again under
        // a second key before dispatch.
        val jsonObject = MiscUtils.createEmptyHolder2(
            byteArrayOf(),
            56,
            actionText
        )
        jsonObject.put(StringDecoder.decode(byteArrayOf(), 183), actionText)
        // The event is dispatched before the action runs, so it is sent even when the action then
        // fails.
        MiscUtils.decodeAndPut(byteArrayOf(), 33, EventDispatcher, jsonObject)

        when (item.type) {
            111 -> {
                try {
                    viewModel.trackAppState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showFailureDialog(context)
                }
            }

            211 -> {
                try {
                    viewModel.trackAppOpen(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showFailureDialog(context)
                }
            }

            311 -> {
                // Settings jumps are not wrapped in try/catch, so an exception here leaves the
                // method. Their result is only logged, appended to a prefix.
                val overlayAccess =
                    SettingsJumperProvider.getInstance().pickJumper().openAppSettings(context)
                LogUtils.logKeyValue(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 216),
                    StringDecoder.decode(byteArrayOf(), 189) + overlayAccess
                )
            }

            411 -> {
                val usageAccess = SettingsJumperProvider.getInstance().pickJumper().openComponentSettings(context)
                LogUtils.logKeyValue(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 131),
                    StringDecoder.decode(byteArrayOf(), 163) + usageAccess
                )
            }

            511 -> {
                // The torch action depends on the current torchOn state: a tap turns the torch off
                // when it is on and on when it is off.
                if (TorchController.torchOn) {
                    try {
                        TorchController.disableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.enableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showFailureDialog(context)
                    }
                }
            }

            611 -> {
                val accessibilityAccess = SettingsJumperProvider.getInstance().pickJumper().openSystemSettings(context)
                LogUtils.logKeyValue(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 119),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 29) + accessibilityAccess
                )
            }

            711 -> {
                val notificationAccess = SettingsJumperProvider.getInstance().pickJumper().openUnsupported(context)
                LogUtils.logKeyValue(
                    StringDecoder.decode(byteArrayOf(), 72),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 206) + notificationAccess
                )
            }

            811 -> {
                val autoStartAccess = SettingsJumperProvider.getInstance().pickJumper().openGallery(context)
                LogUtils.logKeyValue(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 135),
                    StringDecoder.decode(byteArrayOf(), 32) + autoStartAccess
                )
            }

            else -> {
                // Unknown types run no action, but the row is still toggled and saved below.
                ToolsFailureDialog.showFailureDialog(context)
            }
        }

        val menuViewModel = fragment.viewModel as ToolsViewModel
        val pendingRemove: RecyclerView.Adapter<*> = adapter

        // Every tap stamps the time and flips checked, including taps whose action failed or was
        // unknown. For example, false becomes true and a second tap makes it false again.
        item.update = System.currentTimeMillis()
        if (!item.checked) {
            item.checked = true
            // Both branches notify the same position, so the row is rebound with its new checked
            // value either way.
            pendingRemove.notifyItemChanged(position)
        } else {
            item.checked = false
            pendingRemove.notifyItemChanged(position)
        }

        // Saving runs as a coroutine in the view model's scope, after the local change has already
        // been drawn.
        menuViewModel.launchInScope { UpdateMenuConfigLambda(menuViewModel).invoke() }
    }
}
