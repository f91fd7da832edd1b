package app.log.filter

import app.analytics.tracking.EventDispatcher
import app.log2.LogSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoggingTest {
    /**
     * Captured when the test instance is built, before any test swaps the global logger, so
     * restore() can put it back.
     */
    private val before = LoggerFactory.logger

    @After fun restore() { LoggerFactory.logger = before }

    @Test
    fun fileLoggerWritesEachLevelWithItsTagToTheProcessFile() {
        val logger = FileLogger(RuntimeEnvironment.getApplication(), "main", false)
        // run() is called on the test thread before the logger is installed, so the logger is
        // started before the first write.
        logger.run()
        LoggerFactory.logger = logger
        LoggerFactory.getLogger("scan").w("low space")
        LoggerFactory.logException(IllegalStateException("boom"), "failed")
        // The file is read right after logging, so the assertions below expect the lines to be on
        // disk by then.
        val text = logger.file!!.readText()
        assertTrue(logger.file!!.name.endsWith(".xlog"))
        assertTrue(text, text.contains("W/scan: low space\n"))
        // The exception follows the message on its own line, starting with its class name and
        // message, under LoggerFactory.tag at level E.
        assertTrue(text, text.contains("E/${LoggerFactory.tag}: failed\njava.lang.IllegalStateException: boom"))
    }

    @Test
    fun eventDispatcherDeliversTheEventAndItsParametersToTheLog() {
        val lines = mutableListOf<String>()
        LoggerFactory.logger = LogSink { _, tag, message, _ -> lines += "$tag|$message" }
        EventDispatcher.trackEvent("clean_done")
        EventDispatcher.dispatchEvent("ad_show", mapOf("slot" to 3))
        // Both events log under the tag "event", and parameters are appended as the map's text
        // form, e.g. "ad_show {slot=3}".
        assertEquals(listOf("event|clean_done", "event|ad_show {slot=3}"), lines)
    }
}
