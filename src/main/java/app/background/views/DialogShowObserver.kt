/*
 * Reacts to each emitted value, read as a nullable path string, by sending an analytics event and
 * a log entry, showing the activity's dialog host, and then starting CompressBgImageJob on the IO
 * dispatcher with that path and the activity's view model.
 */
package app.background.views

import androidx.lifecycle.Observer
import app.feature.background.data.dialog.DialogHost
import app.image.gallery.LogHelper
import app.gallery.viewmodel.CompressBgImageJob
import app.analytics.tracking.EventDispatcher
import app.background.activity.ChangeBgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogShowObserver<T>(  val ctx: ChangeBgActivity ) : Observer<T> {

    override fun onChanged(raw: T) {
        val path = raw as String?
        EventDispatcher.track(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 40))
        LogHelper.getLogger().log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 88))

        (ctx.lazyDialog.value as DialogHost).showDialog(ctx.supportFragmentManager, o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 158))

        // The job runs in GlobalScope rather than a lifecycle scope of the activity, and the path
        // must be non-null here because !! throws on null.
        GlobalScope.launch(
            Dispatchers.IO,
            block = CompressBgImageJob(ctx.viewModel(), ctx, path!!, 0, -1),
        )
    }
}
