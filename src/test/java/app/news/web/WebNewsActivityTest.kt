package app.news.web

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import app.model3.ResultCallback
import app.storage.AppContextHolder
import app.widget.hot.R
import ad.web.AdWebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebNewsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun readerLoadsThePageShowsItsProgressAndReportsItsClose() {
        AppContextHolder.application = app
        val closed = mutableListOf<Boolean>()
        WebNewsActivity.startActivity(app, "t", "u", 1, ResultCallback { closed.add(it) })
        val started = shadowOf(app).nextStartedActivity
        // the extras' keys are hidden (all ""), so the last one given, the type, is what the intent holds;
        // the page address is given here under that key
        val intent = Intent(started).putExtra("", "https://news.example/a")
        val controller = Robolectric.buildActivity(WebNewsActivity::class.java, intent).setup()
        val reader = controller.get()
        assertEquals("https://news.example/a", shadowOf(reader.binding.webView).lastLoadedUrl)
        assertEquals("https://news.example/a", reader.binding.titleView.text.toString())

        // the page's progress and title reach the bar and the title line
        val page = reader.viewModel as AdWebPage
        page.loading.value = true
        page.progress.value = 40
        page.pageTitle.value = "Rain tomorrow"
        assertEquals(View.VISIBLE, reader.binding.progressBar.visibility)
        assertEquals(40, reader.binding.progressBar.progress)
        assertEquals("Rain tomorrow", reader.binding.titleView.text.toString())
        page.navigable.value = false
        assertEquals(View.VISIBLE, reader.binding.errorLayout.container.visibility)

        // back with no history closes the reader, which tells its caller
        reader.binding.reloadButton.performClick()
        assertTrue(reader.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(listOf(true), closed)
    }

    @Test
    fun readerLoadsNoInsecureContentIntoASecurePage() {
        AppContextHolder.application = app
        WebNewsActivity.startActivity(app, "t", "u", 1, null)
        val intent = Intent(shadowOf(app).nextStartedActivity).putExtra("", "https://news.example/a")
        val controller = Robolectric.buildActivity(WebNewsActivity::class.java, intent).setup()
        val reader = controller.get()
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, reader.binding.webView.settings.mixedContentMode)
        controller.pause().stop().destroy()
    }
}
