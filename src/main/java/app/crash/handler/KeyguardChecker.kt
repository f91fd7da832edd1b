/*
 * Reports whether the keyguard is locked, and returns false when the looked-up service is absent
 * or not a KeyguardManager.
 */
package app.crash.handler

import android.app.KeyguardManager
import android.content.Context
import app.strings.StringDecoder

internal object KeyguardChecker {
    fun isDeviceLocked(context: Context): Boolean {
        return (context.getSystemService(StringDecoder.decode(byteArrayOf(), 146)) as? KeyguardManager)?.isKeyguardLocked ?: false
    }
}
