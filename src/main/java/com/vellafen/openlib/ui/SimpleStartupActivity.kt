package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.module.intercept.ActionProvider

/**
 * The launcher: runs the start steps in order, then hands the launch intent to the app's action
 * (the main screen) and finishes.
 */
open class SimpleStartupActivity : AppCompatActivity() {

    /** A start step bound to the screen that runs it. */
    class StartupEntry(
        @JvmField val activity: SimpleStartupActivity,
        @JvmField val task: app.framework.ui.base.core.task.StartupTask
    ) {
        fun getName(): String = task.label()
    }

    /** The step being run. */
    class StartupTask(@JvmField val item: StartupEntry)

    open fun startupEntries(): List<StartupEntry> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startupEntries().forEach { it.task.execute() }
        val provider = application as? ActionProvider
        provider?.getAction()?.onPreHandle(this, intent)
        finish()
    }
}
