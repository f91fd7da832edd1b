package app.background.views

import androidx.lifecycle.Observer
import app.base.core.arch.state.result.SelectionEvent
import app.feature.background.common.ext.launch
import app.camera.face.info.FaceSnapshot
import app.gallery.viewmodel.SegmentPortraitCoroutine
import host.page.screen.ChangeBgActivity
import kotlinx.coroutines.Dispatchers

class SelectionObserver<T>(  val ctx: ChangeBgActivity ) : Observer<T> {
    override fun onChanged(raw: T) {
        val event = raw as SelectionEvent?
        if (event?.isActive == true) {
            val tag = (event.snapshot as FaceSnapshot?)?.tag
            val vm = ctx.viewModel()
            vm.launch(Dispatchers.IO, block = SegmentPortraitCoroutine(vm, tag!!))
        }
    }
}
