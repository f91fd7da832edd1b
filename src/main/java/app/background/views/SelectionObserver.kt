/*
 * For each emitted Resource that carries a value, treats that value as a FaceSnapshot and starts
 * SegmentPortraitCoroutine for its tag on the IO dispatcher through the edit view model's launch
 * extension.
 */
package app.background.views

import androidx.lifecycle.Observer
import app.common.util.android.kit.data.Resource
import app.feature.background.common.ext.launch
import app.camera.face.info.FaceSnapshot
import app.gallery.viewmodel.SegmentPortraitCoroutine
import app.background.activity.ChangeBgActivity
import kotlinx.coroutines.Dispatchers

class SelectionObserver<T>(  val ctx: ChangeBgActivity ) : Observer<T> {
    override fun onChanged(raw: T) {
        val event = raw as Resource<*>?
        if (event?.value != null) {
            val tag = (event.value as FaceSnapshot?)?.tag
            val vm = ctx.editViewModel()
            // A null resource or null value is ignored above, but a snapshot whose tag is null
            // makes !! throw here.
            vm.launch(Dispatchers.IO, block = SegmentPortraitCoroutine(vm, tag!!))
        }
    }
}
