/*
 * Logs each ad result with the view model's label and this consumer's tag, then sends an analytics
 * event chosen by the status ordinal. Ordinals 3, 4 and 6 send the view model's params, and
 * ordinal 7 sends params built from the result's message. Finally it forwards the status to the
 * next callback.
 */
package app.popup.ad.impl

import ad.display.model.AdResult
import app.analytics.tracking.EventDispatcher
import app.keepalive.core.LogChannels
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class EventLogConsumer<T>(
    private val viewModel: PopupScenesViewModel,
    private val tag: String,
    private val next: ResultCallback<AdStatus>
) : ResultCallback<T> {
    override fun accept(result: T) {
        val res = result as AdResult
        val bytes = byteArrayOf()
        o0OOo0o.O00O0OO0.o0O0O0O0.oooOO00.o0O0O0O0.o0O0O0O0.o0O0O0O0(bytes, 228)
        LogChannels.newTertiaryLogger().log("${PopupScenesViewModel.label} ${String(bytes, Charsets.UTF_8)}${tag}" + o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 170) + res)
        // branches follow the declaration order of AdStatus
        when (res.status.ordinal) {
            3 -> EventDispatcher.dispatchEvent(byteArrayOf().let { o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oO00o0o0(it, 60, it, Charsets.UTF_8) }, viewModel.params)
            4 -> EventDispatcher.dispatchEvent(byteArrayOf().let { o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oO00o0o0(it, 78, it, Charsets.UTF_8) }, viewModel.params)
            6 -> EventDispatcher.dispatchEvent(byteArrayOf().let { o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oO00o0o0(it, 185, it, Charsets.UTF_8) }, viewModel.params)
            7 -> EventDispatcher.dispatchEvent(byteArrayOf().let { o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oO00o0o0(it, 98, it, Charsets.UTF_8) }, viewModel.buildParams(res.message))
            else -> {}
        }
        // This runs for every status, including those that send no event, so the chained callback
        // sees each status after any event has gone out.
        next.accept(res.status)
    }
}
