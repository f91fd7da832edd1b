/*
 * Gets pre pages from two card providers with a callback that records each answer. It checks that
 * the power card's page keeps that callback and that the Wi-Fi card's page changes the answer it
 * passes on. The power page is then added to an activity, and its start must fail.
 */
package ui.scenes.prepare

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.clean.PowerPopProvider
import app.cache.clean.WifiDisconnectPrompt
import app.model3.AdEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenePreFragmentTest {

    // A card's pre page is ScenePreFragment, handed the popup's callback (the Wi-Fi card's answers
    // "don't go on" whatever the page says). Shown in the popup's activity, the page asks for the popup
    // view model, whose class initializer decodes its log label from an emptied array: the page stops there.
    @Test
    fun cardOpensThePrePageWhichStopsOnThePopupModelsLabel() {
        val answers = mutableListOf<Boolean>()
        val callback = object : AdEventHandler<Fragment, Boolean> {
            override fun handle(first: Fragment, second: Boolean) { answers += second }
        }
        // The cast fails the test if findFragment returns another fragment type.
        val page = PowerPopProvider().findFragment(callback) as ScenePreFragment
        assertEquals(callback, page.dismissCallback)
        val wifiPage = WifiDisconnectPrompt().findFragment(callback) as ScenePreFragment
        // The page answers true, yet the callback records false, so the Wi-Fi page's callback
        // replaces the answer before it reaches the test's callback.
        wifiPage.dismissCallback!!.handle(wifiPage, true)
        assertEquals(listOf(false), answers)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()!!
        // The first page to ask meets the failing initializer; any later one finds the class unusable.
        assertTrue(stop is ExceptionInInitializerError && stop.cause is ArrayIndexOutOfBoundsException || stop is NoClassDefFoundError)
    }
}
