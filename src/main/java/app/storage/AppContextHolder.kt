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
    @get:JvmName("contextValue")
    val context: Context
        get() = application

    fun getContext(): Context = application

    /** The holder itself, as callers reach it. */
    @JvmStatic val instance: AppContextHolder get() = this
}
