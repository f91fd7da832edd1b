/*
 * Click handler that opens the configured scene through ScenesManager, using the fragment's
 * context. A null scene id makes the click do nothing.
 */
package app.scenes.landing.header

import android.view.View
import app.store.DialogPrefs
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneClickListener(private val fragment: LandingHeaderReportFragment, private val sceneId: Int?) : View.OnClickListener {
    override fun onClick(v: View) {
        sceneId?.let {
            // For scene 19, a dialog display is recorded before the scene is opened.
            if (it == 19) {
                DialogPrefs.trackDialogShown()
            }
        }
        sceneId?.let {
            ScenesManager.getInstance().openScene(fragment.requireContext(), it)
        }
    }
}
