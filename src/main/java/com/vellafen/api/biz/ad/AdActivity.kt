/*
 * Callers start the page through startActivity, which keeps their callback in a static map under a
 * key. Only the ad id and that key travel in the Intent. onCreate takes the callback out of the
 * map, asks AdLoader to load the splash ad into this activity, forwards every result and finishes
 * on CLOSE or ERROR. onDestroy closes the loader's host. If the ad never reported an end, it also
 * sends the callback a CLOSE, so a caller with a callback gets exactly one ending status.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.display.model.AdResult
import app.ad.api.callback.AdHostActivity
import app.ad.loader.item.AdRequest
import app.ads.loader.AdLoader
import app.model3.ResultCallback
import app.nav.host.HostCallbacks
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The full-screen ad page: it loads the ad of its position into itself, hands each status to the
 * caller's callback and closes when the ad closes or fails; leaving the page closes the ad.
 */
class AdActivity : FragmentActivity(), AdHostActivity {
    /**
     * Only adId goes into the Intent; the Params object itself serves as the identity behind the
     * callback's key.
     */
    class Params(val adId: String)

    private var host: HostCallbacks? = null
    private var callback: ResultCallback<AdResult<AdRequest>>? = null
    /**
     * Set when the ad itself reported CLOSE or ERROR, so that onDestroy does not report a second
     * close.
     */
    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        // A missing extra becomes an empty id instead of null.
        val adId = intent.getStringExtra(KEY_AD_ID).orEmpty()
        // The callback is removed rather than read, so the map gives it out once; a null or
        // unknown key yields a null callback.
        callback = callbacks.remove(intent.getStringExtra(KEY_CALLBACK))
        host = AdLoader.getInstance().loadSplashAd(adId, this, this) { result ->
            callback?.accept(result)
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                closed = true
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        host?.close()
        // A page destroyed before the ad ended still gives the caller a CLOSE for the same ad id,
        // with an empty message.
        if (!closed) callback?.accept(AdResult(AdRequest(intent.getStringExtra(KEY_AD_ID).orEmpty()), AdStatus.CLOSE, ""))
        callback = null
    }

    companion object {
        private const val KEY_AD_ID = "ad_id"
        private const val KEY_CALLBACK = "ad_callback"
        private val callbacks = HashMap<String, ResultCallback<AdResult<AdRequest>>>()

        @JvmStatic
        fun startActivity(context: Context, params: Params, callback: ResultCallback<AdResult<AdRequest>>?) {
            // The key is this Params object's identity hash written as decimal text; the callback
            // waits in the map until a page created with that key removes it.
            val key = System.identityHashCode(params).toString()
            if (callback != null) callbacks[key] = callback
            val intent = Intent(context, AdActivity::class.java)
                .putExtra(KEY_AD_ID, params.adId)
                .putExtra(KEY_CALLBACK, key)
            // A context that is not an Activity, such as the application, must add NEW_TASK before
            // it can start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
