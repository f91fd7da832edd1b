/*
 * Builds AwardViewModel twice and waits each time until its status text is set. The first model
 * has nothing cached, so it uses default values; it also fills the winners list, whose lines must
 * match a six-digit pattern. Before the second model, a config JSON is posted through a config
 * request. The second model must then show limit 20 in statusText and pageLimit, and enabled false
 * in visibleFlag.
 */
package app.award.ui

import app.base.lib.core.storage.cache.ConfigRequestFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.idleUntil

/** The award config and the winners ticker. */
@RunWith(RobolectricTestRunner::class)
class AwardViewModelTest {
    @Test
    fun tickerLinesAndTheConfigOrItsDefaults() {
        // Nothing cached: the config falls back to its defaults.
        val viewModel = AwardViewModel()
        // The values arrive asynchronously, so idleUntil keeps idling until statusText is set.
        idleUntil { viewModel.statusText.value != null }
        assertEquals("50", viewModel.statusText.value)
        assertEquals(true, viewModel.visibleFlag.value)
        // 26 winner lines; their texts are hidden, the digits stay, never starting with 0, 1, 2 or 4.
        val lines = viewModel.messageList.value!!
        assertEquals(26, lines.size)
        // Each line must be exactly six digits with a first digit of 3 or 5 to 9. The line itself
        // serves as the assertion message.
        lines.forEach { assertTrue(it, Regex("[356789][0-9]{5}").matches(it)) }

        // A cached config (under the config's key, hidden, so "") sets the page limit and visibility.
        ConfigRequestFactory.newRequest().post("", "{\"limit\":20,\"enabled\":false}").blockingGet()
        val configured = AwardViewModel()
        idleUntil { configured.statusText.value != null }
        assertEquals("20", configured.statusText.value)
        assertEquals(20, configured.pageLimit)
        assertEquals(false, configured.visibleFlag.value)
    }
}
