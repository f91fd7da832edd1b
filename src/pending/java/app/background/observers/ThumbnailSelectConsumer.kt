/*
 * Forwards each observed ImageConfigResponse, with the tag given at construction, to the
 * fragment's MagicTemplateViewModel. The view model is read from the lazy on every change, and a
 * null value makes the non-null cast throw.
 */
package app.background.observers

import androidx.lifecycle.Observer
import app.network.api.ImageConfigResponse
import app.camera.result.vm.MagicTemplateViewModel
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class ThumbnailSelectConsumer<T>(
    val fragment: ThumbnailFragment,
    val tag: String
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val imageConfigResponse = t as ImageConfigResponse
        val viewModel = fragment.viewModelLazy.value as MagicTemplateViewModel
        viewModel.onThumbnailSelected(imageConfigResponse, tag)
    }
}
