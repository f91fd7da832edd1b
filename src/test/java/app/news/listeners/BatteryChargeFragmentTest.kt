/*
 * Asserts that instantiating BatteryChargeFragment by class name through the host's
 * FragmentFactory fails during the class's static initialization. The error is caught with
 * assertThrows, and its cause's type is checked.
 */
package app.news.listeners

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryChargeFragmentTest {
    @Test
    fun chargingPageStopsOnItsHiddenLabelBeforeItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the host's fragment manager makes the page from its class name, as on a restore; the
        // class's own label is decoded from an emptied array, so the page (and its close listener) is never made
        val error = assertThrows(ExceptionInInitializerError::class.java) {
            activity.supportFragmentManager.fragmentFactory
                .instantiate(activity.classLoader, BatteryChargeFragment::class.java.name)
        }
        // ExceptionInInitializerError wraps whatever a static initializer throws; its cause is the
        // original ArrayIndexOutOfBoundsException.
        assertTrue(error.cause is ArrayIndexOutOfBoundsException)
    }
}
