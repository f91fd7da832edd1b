/*
 * Every call goes through resolveDelegate, which always returns null here. Each ?. call is
 * therefore skipped, and the Elvis operator in isReady supplies false; a non-null Module would
 * receive all three calls unchanged.
 */
package app.module.api

import android.content.Context

/**
 * The app's optional plug-in [Module]. Its class is looked up by a name that is hidden here, so no
 * module is found and each call falls back: not ready, nothing to start, release or listen to.
 */
object FallbackDelegate {
    fun resolveDelegate(): Module? = null

    fun isReady(): Boolean = resolveDelegate()?.isReady() ?: false

    fun init2(context: Context) {
        resolveDelegate()?.init2(context)
    }

    fun release() {
        resolveDelegate()?.release()
    }
}
