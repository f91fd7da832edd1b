/*
 * Switches the screen into editing mode: after tracking an event it shows the editor and tools
 * layouts, hides the placeholder, and turns off sticker editing.
 */
package app.background.views

import AppServices.runtime.functions.ChangeCallback
import android.view.View
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ByteStringDecoder
import host.screens.edit.ChangeBgActivity

class ShowEditorAction(val activity: ChangeBgActivity) : ChangeCallback {
    override fun invoke(p1: Any): Any {
        EventDispatcher.track(
            ByteStringDecoder.decrypt(
                byteArrayOf(),
                217
            )
        )
        ChangeBgActivity.bindingOf(activity).editorLayout.visibility = View.VISIBLE
        ChangeBgActivity.bindingOf(activity).toolsLayout.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the placeholder's space, so the layout around it does
        // not shift.
        ChangeBgActivity.bindingOf(activity).placeholderLayout.visibility = View.INVISIBLE
        val stickerView = activity.stickerView()
        stickerView.editEnabled = false
        // Redraw so the sticker view reflects the disabled edit state at once.
        stickerView.invalidate()
        return Unit
    }
}
