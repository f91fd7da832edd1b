/*
 * Defines the home menu scene for menu id 8, with only its id set.
 */
package app.resource.scene.manager.base.cards

import app.download.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.SceneBase

/**
 * The one home menu card the first commit lacks: the residual-file clean (menu id 8, icon
 * ic_func_esidual_clean), the only menu id no scene answers for. Its texts and steps are not known.
 */
class ScenesBinding : SceneBase() {
    /**
     * Builds a fresh SceneItem on every call; the seven text arguments are empty.
     */
    override fun createSceneInfo(): SceneItem = SceneItem(8, "", "", "", "", "", "", "")
}
