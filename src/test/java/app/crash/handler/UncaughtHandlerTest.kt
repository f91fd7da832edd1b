/*
 * Installs UncaughtHandler as the default handler, with a recording handler as
 * CrashReporter.defaultHandler, and sends it an exception. It checks that the exception reaches
 * the previous handler and that an exit with status 1 is attempted. It also checks that no crash
 * log file is written.
 */
package app.crash.handler

import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class UncaughtHandlerTest {
    /** Turns the handler's final System.exit into an exception the test can catch. */
    class NoExit : SecurityManager() {
        /**
         * Allows every other permission, so only the exit is refused.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    fun uncaughtExceptionTriesTheCrashLogAndHandsOnToThePreviousHandler() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val handedOn = mutableListOf<Throwable>()
        // installed as the application installs it: the old handler kept, UncaughtHandler the default
        CrashReporter.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> handedOn += e }
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler)
        val crash = IllegalStateException("boom")
        // The security manager is set just around the call and removed in finally, so the refused
        // exit stays within this test.
        @Suppress("DEPRECATION") System.setSecurityManager(NoExit())
        // exit is null if the handler returned normally; otherwise it holds the
        // SecurityException's message, such as "exit 1".
        val exit = try {
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            @Suppress("DEPRECATION") System.setSecurityManager(null)
            // Clears the default handler so other tests run without UncaughtHandler.
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
        assertEquals(listOf<Throwable>(crash), handedOn)
        assertEquals("exit 1", exit)
        // the crash file's name and date pattern are hidden strings (""), so the name is the crash
        // folder itself: writing takes the reporter's error path and no log file appears there
        val dir = app.getExternalFilesDir("")!!
        assertEquals(0, dir.listFiles()!!.count { it.isFile })
        // A direct call to writeCrashLog also reports failure by returning false.
        assertEquals(false, CrashReporter.writeCrashLog(Thread.currentThread(), crash))
    }
}
