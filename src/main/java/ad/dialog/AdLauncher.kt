/*
 * Starts the ad activity for an ad id and routes its result back to the caller. launchAd and
 * forceLaunchAd wrap the id in AdActivity.Params, and launchActivity adapts a status-only callback
 * through AdStatusForwarder. startAdActivity does the launch and wraps the callback in
 * LaunchResultCallback. Without force, a launch goes ahead only when AdManager has an entry for
 * the id.
 */
package ad.dialog

import android.content.Context
import app.ad.core.callback.ResultCallback
import app.ad.core.loader.base.AdManager
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.kots.KotsActivity
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oOo00O00.oOOOo0O.o0O0O0O0

object AdLauncher {
    fun launchAd(
        context: Context,
        adId: String,
        force: Boolean,
        callback: ResultCallback<AdStatus>?
    ): Boolean = launchActivity(context, AdActivity.Params(adId), force, callback)

    fun launchActivity(
        context: Context,
        request: AdActivity.Params,
        force: Boolean,
        callback: ResultCallback<AdStatus>?
    ): Boolean = startAdActivity(context, request, force, AdStatusForwarder(callback))

    fun startAdActivity(
        context: Context,
        request: AdActivity.Params,
        force: Boolean,
        callback: ResultCallback<AdResult<AdRequest>>?
    ): Boolean {
        // Example: with force false and no entry for the id, the callback gets an ERROR result and
        // the method returns false. No activity is started.
        if (!force && !AdManager.getInstance().hasEntry(request.adId)) {
            callback?.accept(AdResult(AdRequest(request.adId), AdStatus.ERROR, o0O0O0O0.oOOoOOOO(byteArrayOf(), 6)))
            return false
        }
        AdActivity.startActivity(context, request, LaunchResultCallback(context, callback))
        return true
    }

    fun forceLaunchAd(
        context: Context,
        adId: String,
        callback: ResultCallback<AdStatus>?
    ): Boolean = launchAd(context, adId, true, callback)

    class LaunchResultCallback(
        private val context: Context,
        private val callback: ResultCallback<AdResult<AdRequest>>?
    ) : ResultCallback<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            callback?.accept(result)
            // After forwarding, a status whose ordinal is 4 turns Kots off on the context when it
            // is a KotsActivity. Other contexts are left alone.
            if (result.status.ordinal == 4) {
                if (context is KotsActivity) {
                    context.setKotsEnabled(false)
                }
            }
        }
    }

    private class AdStatusForwarder(
        private val callback: ResultCallback<AdStatus>?
    ) : ResultCallback<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            callback?.accept(result.status)
        }
    }
}
