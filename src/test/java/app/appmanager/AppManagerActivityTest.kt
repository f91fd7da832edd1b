/*
 * Drives AppManagerActivity's creation and expects it to throw inside Color.parseColor. It then
 * checks what onCreate had already done before the throw: the view model's text LiveData has
 * observers, there are no tabs, and the toolbar's button finishes the activity. Finally it
 * installs one app and expects AppScanner.scanApps to throw from WxUserInfo's constructor, leaving
 * installedApps empty.
 */
package app.appmanager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.ImageButton
import app.analytics.tracking.AppScanner
import app.manager.AppManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {
    @Test
    fun screenStopsAtItsHiddenTitleColourAndTheListAtTheHiddenUuidOfWxUserInfo() {
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        // onCreate parses the toolbar's title colour from a hidden string: "" is no colour
        val e = assertThrows(StringIndexOutOfBoundsException::class.java) { controller.create() }
        assertEquals("parseColor", e.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
        val activity = controller.get()
        // what comes before it ran: the views and model are bound, the tabs and pages (after it) are not
        assertTrue(activity.viewModel.textLive.hasObservers())
        // tabLayout exists, so the views were bound, but it holds no tabs.
        assertEquals(0, activity.tabLayout!!.tabCount)
        (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)

        // the size page's scan (AppManagerFragment.loadApps) ends at the first installed app: WxUserInfo's
        // init parses a hidden UUID, so nothing is stored for the list
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; sourceDir = "/data/app/notes.apk" }
        })
        // The scan throws while it handles the installed package, so nothing reaches
        // installedApps.
        val scan = assertThrows(IllegalArgumentException::class.java) { AppScanner.scanApps(activity) }
        assertEquals("<init>", scan.stackTrace.first { it.className.endsWith("WxUserInfo") }.methodName)
        assertTrue(AppScanner.installedApps.isEmpty())
    }
}
