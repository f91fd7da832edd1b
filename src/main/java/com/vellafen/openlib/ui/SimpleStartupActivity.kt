/*
 * onCreate sets the layout and runs Start, whose execute launches a coroutine on the activity's
 * lifecycle scope. The coroutine awaits the welcome dialog's first value and finishes at once on
 * -1. Otherwise it runs two steps in turn, each suspended until its continuation is resumed. The
 * first is the splash-ad task with its countdown; the second adds the splash ad page to the
 * container with a ResultTask whose consumer holds the step's continuation. After both steps, an
 * application that is an ActionProvider pre-handles the launch intent, and the activity finishes.
 */
package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.feature.open.ui.welcome.BaseCleanupView
import app.log.filter.LoggerFactory
import app.module.intercept.ActionProvider
import app.splash.ad.CountdownRunnable
import app.splash.ad.ResumeWithCountConsumer
import app.splash.ad.SplashAdFragment
import app.splash.ad.SplashAdTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import net.ixranix.qectswifi.R

/**
 * The launcher: shows the welcome dialog, runs the start steps in order, then hands the launch intent
 * to the app's action (the main screen) and finishes.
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

    /** The start, whose entry each step is given: the splash-ad gate, then the splash ad page in the container. */
    inner class Start : app.framework.ui.base.core.task.StartupTask() {
        /**
         * One entry for each Start, shared by both steps so they work with the same activity and
         * task.
         */
        val entry = StartupEntry(this@SimpleStartupActivity, this)

        override fun execute() {
            lifecycleScope.launch {
                // the welcome dialog's close (-1) ends the start (the dialog stores the session end)
                if (BaseCleanupView().showDialog(supportFragmentManager, "welcome").awaitFirst() == -1) return@launch finish()
                // One counter, starting at 1, shared by the splash task and its CountdownRunnable.
                val pending = AtomicInteger(1)
                // This step's continuation goes to the CountdownRunnable; the coroutine stays
                // suspended until that continuation is resumed.
                step { SplashAdTask(entry, pending, CountdownRunnable(pending, it)).execute() }
                step { done ->
                    val page = SplashAdFragment()
                    // The page's button observer gets a new ResultTask subscribed by a
                    // ResumeWithCountConsumer that holds this step's continuation, so this step
                    // waits for that consumer.
                    SplashAdFragment.getBtnObserver(page).run { currentTask = ResultTask().also { it.subscribe(ResumeWithCountConsumer<Int>(StartupTask(entry), done)::accept) } }
                    supportFragmentManager.beginTransaction().add(R.id.container, page).commit()
                }
                (application as? ActionProvider)?.getAction()?.onPreHandle(this@SimpleStartupActivity, intent)
                // Reached after both steps, whether they resumed normally or failed, because step
                // logs failures instead of rethrowing them.
                finish()
            }
        }
    }

    /** Runs a step until it says it is done; a step that stops on a hidden value is logged, and the start goes on. */
    private suspend fun step(start: (Continuation<Boolean>) -> Unit) {
        // suspendCoroutine passes the continuation to start. A resumeWithException, or an
        // exception thrown inside start itself, becomes a logged failure, and the resumed Boolean
        // is dropped.
        runCatching { suspendCoroutine(start) }.onFailure { LoggerFactory.logException(it, it.message) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.open_activity_startup)
        // Start runs on every onCreate, including when the activity is recreated.
        Start().execute()
    }
}
