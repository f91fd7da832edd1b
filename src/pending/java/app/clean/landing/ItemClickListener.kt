/*
 * Handles a click on a list item by sending two analytics events and then opening the clicked
 * SceneBase with the owner fragment's context. The first event carries the selected item's title.
 * The second event's properties always include the ad binding's subtitle and the clicked scene's
 * label. Scene type 201 adds the joined labels of every scene, 202 adds one fixed value, and other
 * types add nothing more.
 */
package app.clean.landing

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.ui.base.OnItemClickListener
import app.core.scenes.model.scene.SceneBase
import app.ad.callback.NewsViewModel
import app.util.common.helper.Helpers
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as TextDecoder

/**
 * recyclerview item 点击事件
 */
class ItemClickListener(@JvmField val owner: OneKeyCleanFragment) :
    OnItemClickListener<SceneBase> {

    override fun onItemClick(view: View, position: Int, sceneBase: SceneBase) {
        // Throws ClassCastException unless the owner fragment's viewModel is a NewsViewModel.
        val title = (owner.fragment.viewModel as NewsViewModel).selectedItem.title

        val clickProperties = Helpers.createProperties(byteArrayOf(), 34, title)
        clickProperties[TextDecoder.decode(byteArrayOf(), 178)] = title
        Helpers.dispatchEvent(byteArrayOf(), 107, EventDispatcher, clickProperties)

        val scene = (owner.fragment.viewModel as NewsViewModel).scene
        val adStatus = scene.adViewBinding

        val properties = HashMap<String, String>()

        // Labels of all scenes, each followed by '+'
        var labels = ""
        // Labels "A" and "B" give "A+B+", keeping the trailing '+'.
        for (sceneId in scene.sceneIds) {
            labels = labels + scene.getSceneLabel(sceneId) + '+'
        }

        when (scene.sceneType) {
            201 -> {
                properties[ByteStringDecoder.decode(byteArrayOf(), 17)] = labels
            }

            202 -> {
                properties[TextDecoder.decode(byteArrayOf(), 122)] = ByteStringDecoder.decode(byteArrayOf(), 0)
            }

            else -> {}
        }

        properties[TextDecoder.decode(byteArrayOf(), 91)] = adStatus.subtitle
        // Indexes sceneIds by the clicked position, so list positions must follow sceneIds order.
        properties[ByteStringDecoder.decode(byteArrayOf(), 78)] = scene.getSceneLabel(
            scene.sceneIds[position]
        )
        with(EventDispatcher) {
            dispatchEvent(TextDecoder.decode(byteArrayOf(), 47)
                , properties)
        }

        // The scene opens only after both events have been dispatched.
        sceneBase.open(owner.fragment.requireContext())
    }
}
