/*
 * Runs the app's start the way a launcher intent does. The test Application must be
 * CleanerApplication, and SimpleStartupActivity shows its welcome dialog first. After the confirm
 * and ten seconds of main-looper time, the start hands over to MainActivity and finishes. The test
 * then builds MainActivity from the intent the launcher started, prints the view trees through
 * dump and writes a PNG of the drawn window to target/start-screen.png. Last it checks the tab
 * bar's types, the first tab's selection, the status view's error text, and that tapping the
 * fourth tab moves the selection. NATIVE graphics mode lets the window draw real pixels into the
 * bitmap.
 */
package app.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.api.signed.ApiSession
import app.feature.open.ui.welcome.BaseCleanupView
import com.vellafen.openlib.ui.SimpleStartupActivity
import net.ixranix.qectswifi.CleanerApplication
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/**
 * The app's start as Android runs it: the Application, the launcher and its steps, the main screen.
 * Also the README's start command: it prints what the start screen showed, then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /** One line a view: its class, id and text, indented by depth. */
    fun dump(view: View, depth: Int = 0): String {
        // Views with NO_ID get no id part; others get " #" followed by the resource entry name of
        // their id.
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        // " (hidden)" marks any view not VISIBLE, INVISIBLE and GONE alike; " [selected]" marks a
        // selected one.
        val line = "  ".repeat(depth) + view.javaClass.simpleName + id + text +
            (if (view.visibility == View.VISIBLE) "" else " (hidden)") + (if (view.isSelected) " [selected]" else "") + "\n"
        // Children print with depth + 1, two more spaces each level. For example, a LinearLayout
        // holding a TextView with id title and text Hi prints "LinearLayout", then "  TextView
        // #title "Hi"" on the next line.
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), depth + 1) } } ?: "")
    }

    @Test
    fun launcherRunsItsStepsThenOpensTheMainScreenWhoseTabsLoadTheirPages() {
        assertTrue(RuntimeEnvironment.getApplication() is CleanerApplication)
        // the splash-ad gate watches the online config (ApiSession), whose server address is hidden: a local one is given
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
            // The port is only borrowed to build the URL; the socket is closed before the URL is
            // used.
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() runs create, start and resume with the launcher intent.
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first the welcome dialog; its confirm lets the start go on
        val welcome = launcher.supportFragmentManager.findFragmentByTag("welcome") as BaseCleanupView
        println("Start screen, welcome dialog:\n" + dump(welcome.dialog!!.window!!.decorView))
        welcome.binding.confirmButton.performClick()
        // the gate waits for the ad positions (they fail: the ad SDK stand-in's config holds none) and the online
        // config's time (none comes) until its time-out (10 s; 3 s once a time is stored under its hidden key); then
        // the splash ad page shows in the start screen's container, sees the failed positions, answers -3 and goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        println("Start screen after its steps:\n" + dump(launcher.findViewById<View>(android.R.id.content)!!))
        // The intent the launcher asked to start; Robolectric records it rather than launching
        // anything.
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)

        // Building MainActivity from that same intent passes along whatever extras the launcher
        // put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Main screen (${main.javaClass.name}):\n" + dump(main.window.decorView.findViewById<View>(android.R.id.content)!!))
        val root = main.window.decorView
        // createBitmap needs a width and height above zero, so this relies on the decor view
        // having been laid out by setup() and idle().
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
        val bar = main.findViewById<LinearLayout>(R.id.main_tab_bar)!!
        // the tabs of both tab-item APIs that show, in type order (NavItem700 and NavItem1000 are
        // hidden; NavItem1300 shows while the app is in the foreground; NavItem300 shows as the page
        // cache's hidden response text reads as no response, so no type is blocked)
        assertEquals(listOf(101, 102, 202, 300, 400, 600, 701, 1200, 1300, 1500), main.tabs.map { it.type })
        // One bar child for each of the ten tabs listed above.
        assertEquals(10, bar.childCount)
        assertTrue(bar.getChildAt(0).isSelected)
        // each page is found by a route; the routes are hidden (""), which the router refuses: the
        // page takes the error path and the screen says so
        val status = main.findViewById<TextView>(R.id.main_status)!!
        // The expected text is the main_load_failed string formatted with the router's message.
        val failed = main.getString(R.string.main_load_failed, "ARouter::Parameter is invalid!")
        assertEquals(failed, status.text.toString())
        bar.getChildAt(3).performClick() // tab 300
        shadowOf(Looper.getMainLooper()).idle()
        // selected holds the index into tabs, not the tab type: index 3 is type 300.
        assertEquals(3, main.selected)
        assertTrue(bar.getChildAt(3).isSelected && !bar.getChildAt(0).isSelected)
        assertEquals(failed, status.text.toString())
    }
}
