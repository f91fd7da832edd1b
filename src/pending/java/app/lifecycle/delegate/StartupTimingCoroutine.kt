/*
 * Defines a suspending startup step on BaseAppLauncher: the runnable runs on the caller's context,
 * only the crash reporter setup moves to the IO dispatcher, and the result is a debug log of the
 * elapsed milliseconds.
 */
package app.lifecycle.delegate

import app.log.filter.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Runs the collected task after a delay, then initializes on the IO dispatcher and logs the elapsed time
suspend fun BaseAppLauncher.startupTimingCoroutine(task: Collector) {
    delay(3000)
    val name = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 100)
    // The measured time covers the runnable and the crash reporter setup but not the initial
    // delay.
    val startTime = System.currentTimeMillis()
    task.runnable.run()
    withContext(Dispatchers.IO) {
        // Exceptions are logged and swallowed, so the timing log still runs after a failed setup.
        try {
            initCrashReporter()
        } catch (e: Exception) {
            LoggerFactory.logException(e, o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 104))
        }
    }
    val duration = System.currentTimeMillis() - startTime
    LoggerFactory.getLogger(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 96))
        .debug("[" + name + o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 108) + duration
                + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 251))
}
