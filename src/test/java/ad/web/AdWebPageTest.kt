/*
 * Checks that the chrome client forwards load progress to the page's progress value, and that the
 * download listener starts a system activity for the file's URL.
 */
package ad.web

import android.net.Uri
import android.webkit.WebView
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdWebPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pageProgressAndDownloadReachTheViewModelAndTheSystem() {
        val page = AdWebPage()
        val webView = WebView(app)
        ProgressChromeClient(page).onProgressChanged(webView, 40)
        // The main looper is idled before reading, so a value posted to it has arrived.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, page.progress.value)

        // Set before the download call, since the listener uses the application from
        // AppContextHolder.
        AppContextHolder.application = app
        DownloadStartListener.INSTANCE.onDownloadStart("http://localhost/file.apk", "", "", "application/vnd.android.package-archive", 10L)
        val started = shadowOf(app).nextStartedActivity
        // The started intent's data is exactly the download URL.
        assertEquals(Uri.parse("http://localhost/file.apk"), started.data)
    }
}
