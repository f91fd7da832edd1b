/*
 * Reacts to load-state changes for the activity. On a LoadFailure it logs the reason, dismisses
 * the activity's loading dialog and shows a ResultDialog. Each result the dialog emits is passed
 * to a DialogResultHandler built around this observer, while other states do nothing.
 */
package app.background.views

import androidx.lifecycle.Observer
import app.main.feature.common.dialog.LoadingDialog
import app.main.feature.common.dialog.ResultDialog
import app.image.gallery.LogHelper
import app.main.feature.data.state.LoadFailure
import app.main.feature.data.state.LoadState
import app.background.activity.ChangeBgActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class ResultDialogConsumer<T>(
    val holder: ChangeBgActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast throws if the value is neither a LoadState nor null, and a null value fails the
        // is-check below, so it is ignored.
        val userProfile = t as LoadState?
        if (userProfile is LoadFailure) {
            LogHelper.logger.log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 212) + userProfile.reason)
            (holder.loadingDialogLazy.value as LoadingDialog).dismiss()
            val resultDialog = ResultDialog()
            resultDialog.showForResult(
                holder.supportFragmentManager,
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 34)
            ).subscribeBy(onNext = DialogResultHandler(this))
        }
    }
}
