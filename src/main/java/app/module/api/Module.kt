/*
 * Contract for a named, versioned component that Android contexts and intents drive through its
 * lifecycle, exposing readiness, a result and listener registration.
 */
package app.module.api

import android.content.Context
import android.content.Intent

interface Module {
    fun getName(): String
    fun getVersion(): String
    fun isReady(): Boolean
    fun init2(context: Context)
    fun start(context: Context, intent: Intent?)
    fun handle(context: Context, intent: Intent)
    fun stop()
    fun release()
    fun getResult(): Result2
    fun addListener(listener: ModuleListener)
    fun removeListener(listener: ModuleListener)
}
