/*
 * Checks, under Robolectric, that the app-signature step of the Wi-Fi check returns false for the
 * test application's own package.
 */
package app.data.model.impl

import org.robolectric.RuntimeEnvironment
import app.storage.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Wi-Fi security check asks the dispatcher for each step; the app-signature step fails when
// the installed package's signing certificate is not the one the app expects (here it has none).
@RunWith(RobolectricTestRunner::class)
class WifiCheckDispatcherTest {
    @Test
    fun appSignatureStepFailsForAPackageWithoutTheExpectedCertificate() = runBlocking {
        // checkAppException reads the package through AppContextHolder, so the Robolectric
        // application must be set before the call.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        assertFalse(ConstantsHolder().checkAppException())
    }
}
