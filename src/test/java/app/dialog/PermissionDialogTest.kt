/*
 * Tests PermissionResultHandler. It turns each RxPermissions Permission into a Boolean callback
 * or, for a final denial, into a PermissionDialogFragment. The dialog is added by a fragment
 * transaction, so the main looper is drained before the fragment manager is inspected.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.storage.AppContextHolder
import com.tbruyelle.rxpermissions3.Permission
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {
    /**
     * AppContextHolder is shared across tests, so each test points it at its own activity's
     * application.
     */
    private fun activity(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.application = activity.application
        return activity
    }

    /**
     * Yields null when no explanation dialog is attached. singleOrNull also yields null if two are
     * attached, so a duplicate would fail the later non-null checks.
     */
    private fun FragmentActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().singleOrNull()

    // The runtime request itself cannot run here: the permission's name is hidden (and Android
    // refuses an empty one). Its answers go through PermissionResultHandler, as RxPermissions hands them.
    @Test
    fun answersGrantAndRationaleAndExplainsAFinalDenialWithASettingsLink() {
        val activity = activity()
        val answers = mutableListOf<Boolean>()
        val handler = PermissionResultHandler<Permission>({ answers += it }, activity)
        // A granted Permission answers true. The next one is denied with
        // shouldShowRequestPermissionRationale true, so it answers false and opens no dialog.
        handler.accept(Permission("p", true, false))
        handler.accept(Permission("p", false, true))
        assertEquals(listOf(true, false), answers)
        assertNull(activity.dialog())

        // Denied with no rationale counts as the final denial. No answer is added, and the dialog
        // appears only once the looper has run.
        handler.accept(Permission("p", false, false))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), answers)
        val dialog = activity.dialog()!!
        assertEquals(activity.getString(R.string.scenes_clean_need_permiss), dialog.view!!.findViewById<android.widget.TextView>(R.id.name_text)!!.text)

        // "Settings" opens the app's details page and closes the explanation.
        dialog.view!!.findViewById<android.view.View>(R.id.desc_text)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The started intent carries a package URI, whose scheme-specific part is the package
        // name.
        assertEquals(activity.packageName, shadowOf(activity.application).nextStartedActivity.data!!.schemeSpecificPart)
        assertNull(activity.dialog())
    }

    @Test
    fun explanationDialogClosesOnConfirm() {
        val activity = activity()
        val answers = mutableListOf<Boolean>()
        val handler = PermissionResultHandler<Permission>({ answers += it }, activity)
        handler.accept(Permission("p", false, false))
        ShadowLooper.idleMainLooper()
        activity.dialog()!!.view!!.findViewById<android.view.View>(R.id.image)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.dialog())
        assertNull(shadowOf(activity.application).nextStartedActivity)
        assertEquals(emptyList<Boolean>(), answers)
    }
}
