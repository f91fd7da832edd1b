package app.storage

import android.app.Application
import android.content.Context

/**
 * Global application context holder.
 */
object AppContextHolder {
    /**
     * Application instance.
     */
    lateinit var application: Application

    /**
     * Gets application context.
     */
    val context: Context
        get() = application
}
