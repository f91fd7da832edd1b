/*
 * Declares the system screens the app can open; each method takes a Context and returns whether
 * the screen was opened.
 */
package app.scenes.refresh.jump

import android.content.Context

interface IntentJumper {
    fun openAutoStartSettings(context: Context): Boolean

    fun openSecuritySettings(context: Context): Boolean

    fun openAppSettings(context: Context): Boolean

    fun openComponentSettings(context: Context): Boolean

    fun openSystemSettings(context: Context): Boolean

    fun openUnsupported(context: Context): Boolean

    fun openGallery(context: Context): Boolean
}
