/*
 * Forwards close-system-dialogs broadcasts to a listener, passing the reason read from the extra.
 * Registration is tied to an activity, so the receiver is unregistered on destroy. register() must
 * be called on the main thread.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Tells [listener] when the system dialogs close because of the home key: the broadcast's extra
 * [reasonKey] carries the reason. Registered for an activity's life.
 */
class KHReceiver(private val reasonKey: String, private val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onKeyHome(str: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored, and a missing reason reaches the listener as an empty string.
        if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            listener.onKeyHome(intent.getStringExtra(reasonKey) ?: "")
        }
    }

    fun register(activity: ComponentActivity) {
        // A destroyed activity would never send ON_DESTROY to a new observer, so the receiver
        // would stay registered; instead it is not registered at all.
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        activity.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        // addObserver must run on the main thread, as the lifecycle registry requires.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) activity.unregisterReceiver(this)
        })
    }
}
