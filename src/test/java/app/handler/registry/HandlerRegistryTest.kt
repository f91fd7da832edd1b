/*
 * Tests HandlerRegistry's cards alone and through the registry. PopupPageProvider's record and
 * first action run to the end. The registry singleton and StandbyCard both fail in
 * Color.parseColor, and each failure is identified by frames in its stack trace rather than by its
 * message.
 */
package app.handler.registry

import app.cache.clean.StandbyCard
import app.cache.clean.PopupPageProvider
import app.cache.clean.WifiDisconnectPrompt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerRegistryTest {

    // The registry files each card under its record's index. Its first card, PopupPageProvider,
    // is filed under 7 and its first action ends background processes (the activity service's name
    // is hidden, so it answers its default count) and puts the count in the card's label
    // (the sentence around the count is hidden); the second, WifiDisconnectPrompt, builds its record
    // with a colour parsed from a hidden string, so the registry stops there.
    @Test
    fun registersCardsUntilTheWifiCardsHiddenColour() {
        val first = PopupPageProvider()
        assertEquals(7, first.getCachedProvider().index)
        val actions = first.getOptions().actions
        assertEquals(3, actions.size)
        // onPerformAction suspends, so runBlocking runs it to its Boolean result on the test
        // thread.
        assertTrue(runBlocking { actions[0].onPerformAction() })
        // cachedProvider is read after the action, which shows the action updated the same cached
        // record that getCachedProvider returned.
        assertEquals("3", first.cachedProvider.label.toString())

        // getInstance builds the cards in order, so it throws when it reaches
        // WifiDisconnectPrompt.
        val stop = runCatching { HandlerRegistry.getInstance() }.exceptionOrNull()!!
        assertTrue(stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
        assertTrue(stop.stackTrace.any { it.className == WifiDisconnectPrompt::class.java.name && it.methodName == "createProvider" })
    }

    // The standby card (filed after PowerPopProvider) scales 27 h 13 min by the battery level the
    // battery broadcast leaves in LifecycleSettings.ratio (100 until one arrives): its hour and minute
    // separator is hidden. Its second action runs; its record and its first action (which writes the
    // card's label) stop on the record's hidden highlight colour.
    @Test
    fun standbyCardStopsOnItsHiddenColour() {
        val card = StandbyCard()
        // With ratio 100 the time is unscaled, so the text reads 27 then 13 with nothing visible
        // between them.
        assertEquals("2713", card.durationText)
        val actions = card.getOptions().actions
        assertTrue(runBlocking { actions[1].onPerformAction() })
        // Both calls are wrapped in runCatching, so each failure can be checked against the same
        // two frames.
        for (stop in listOf(runCatching { card.getCachedProvider() }, runCatching { runBlocking { actions[0].onPerformAction() } })) {
            val trace = stop.exceptionOrNull()!!.stackTrace
            assertTrue(trace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
            assertTrue(trace.any { it.className == StandbyCard::class.java.name && it.methodName == "createProvider" })
        }
    }
}
