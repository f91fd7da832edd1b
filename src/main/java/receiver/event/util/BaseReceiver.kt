/*
 * A receiver base whose onReceive does nothing, so subclass code is all that runs on a broadcast.
 */
package receiver.event.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Base of the app's dynamically registered receivers; subclasses call super.onReceive first. */
open class BaseReceiver : BroadcastReceiver() {
    /**
     * Empty on purpose for every intent, including a null context or intent.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
