/*
 * Tests popup cards by calling their provider, their isEnabled check and their option actions
 * directly. runCatching keeps any thrown exception so its type and stack frames can be checked.
 * Suspend functions run under runBlocking. One test builds the battery Room database in memory and
 * checks its DAO and schema creation.
 */
package app.cache.clean

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.cache.dao2.PageDaoImpl
import app.model3.AdEventHandler
import app.scenes.battery.prompt.PreBatteryFragment
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopupCardsTest {

    // The battery card (filed under 23) opens the battery pre page, whose answer (page, go on, button) reaches the
    // popup's callback as (page, go on); shown, the page asks for the popup view model, whose class initializer
    // stops on an emptied xor loop. The card's check counts the battery rows of the last 30 minutes: the database's
    // file name is not in the first commit (""), so Room refuses to build it.
    @Test
    fun batteryCardOpensItsPrePageAndStopsOnTheDatabaseName() {
        val card = BatteryScenePopup()
        // The provider's index is the number the card is filed under.
        assertEquals(23, card.getCachedProvider().index)
        val answers = mutableListOf<Boolean>()
        // The handler records only its second argument, so answers lists each go-on flag the page
        // passes back.
        val page = card.findFragment(object : AdEventHandler<Fragment, Boolean> {
            override fun handle(first: Fragment, second: Boolean) { answers += second }
        }) as PreBatteryFragment
        // The third argument, the button, is not passed to the handler, so answers holds only
        // true.
        page.callback!!.onResult(page, true, 1)
        assertEquals(listOf(true), answers)

        val check = runCatching { runBlocking { card.isEnabled(null) } }.exceptionOrNull()!!
        // A frame of the database companion class on the stack shows the check failed while
        // building the database, not in the card's own logic.
        assertTrue(check is IllegalArgumentException && check.stackTrace.any { it.className == ScenesBatteryDatabase.Companion::class.java.name })
        // The third action still completes and returns true after the check has thrown.
        assertTrue(runBlocking { card.getOptions().actions[2].onPerformAction() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = runCatching {
            // commitNow adds the page synchronously, so its creation and any exception run inside
            // runCatching.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PreBatteryFragment { _, _, _ -> }).commitNow()
        }.exceptionOrNull()!!
        // A class whose initializer throws gives ExceptionInInitializerError on first use and
        // NoClassDefFoundError on later uses. Either is accepted, since another test may have
        // touched the class first.
        assertTrue(stop is ExceptionInInitializerError && stop.cause is ArrayIndexOutOfBoundsException || stop is NoClassDefFoundError)
    }

    // The battery database's Room implementation (the first commit's, in the generated shape) is found by Room and
    // hands out the battery DAO; opening it stops on its hidden table SQL.
    @Test
    fun batteryDatabaseImplementationServesItsDaoAndStopsOnHiddenSql() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScenesBatteryDatabase::class.java).build()
        // Room finds the database implementation, and its DAO accessor returns a PageDaoImpl
        // without opening the database.
        assertTrue(db.batteryDao() is PageDaoImpl)
        // Getting the writable database creates the schema, which fails here. runCatching keeps
        // the test going so the database is still closed.
        assertTrue(runCatching { db.openHelper.writableDatabase }.isFailure)
        db.close()
    }

    // The WeChat (11) and QQ (19) junk cards scan for their chat app through the one-app junk scanner: its package
    // name is hidden, so it finds nothing; the card's size line then stops on its hidden highlight colour, which the
    // check catches (the card is off), as does building its record.
    @Test
    fun chatAppJunkCardsFindNothingAndStopOnTheirHiddenColour() {
        for (card in listOf(WechatJunkCard(), QqJunkCard())) {
            // Both cards report off and refuse a null argument.
            assertFalse(runBlocking { card.isEnabled(null) })
            assertFalse(card.accepts(null))
            // getCachedProvider throws, and the stack must include Color.parseColor.
            val stop = runCatching { card.getCachedProvider() }.exceptionOrNull()!!
            assertTrue(stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
            // The first action still completes and returns true.
            assertTrue(runBlocking { card.getOptions()!!.actions[0].onPerformAction() })
        }
    }

    // The uninstall card (21) is off with no package; for a removed package it highlights a random count in its hint
    // and stops on the highlight's hidden colour, as does its refresh action after setting its title.
    @Test
    fun uninstallCardStopsOnItsHiddenHighlightColour() {
        val card = GuideFirstBinding()
        assertEquals(21, card.getCachedProvider().index)
        // With no package name the card is off.
        assertFalse(runBlocking { card.isEnabled(null) })
        // Both the check for a removed package and the refresh action (actions[1]) must throw from
        // Color.parseColor.
        for (stop in listOf(runCatching { runBlocking { card.isEnabled("a.removed.app") } },
                runCatching { runBlocking { card.getOptions().actions[1].onPerformAction() } })) {
            assertTrue(stop.exceptionOrNull()!!.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
        }
        // The third action completes and returns true.
        assertTrue(runBlocking { card.getOptions().actions[2].onPerformAction() })
    }
}
