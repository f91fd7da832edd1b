package app.webpage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import app.api.signed.ApiSession
import app.core.arch.base.common.state.Resource
import app.crash.handler.FeedbackSender
import app.module.router.Router
import app.module.router.WebCallback
import app.module.router.WebViewController
import com.alibaba.android.arouter.exception.HandlerException
import core.base.common.util.ui.shared.ParamStore
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {
    @After
    fun clearStore() {
        ParamStore.current = null
    }

    // The router keeps the request for the page, then stops at the page's hidden route ("").
    @Test
    fun routerKeepsTheRequestAndStopsAtTheHiddenRoute() {
        val request = Router.RouteRequest("subject", "group", "query")
        val stop = runCatching { Router.navigate(RuntimeEnvironment.getApplication(), request) }.exceptionOrNull()
        assertTrue(stop is HandlerException)
        assertSame(request, ParamStore.obtain().get(""))
        // The feedback link of the welcome dialog's link helper goes the same way (its remote value needs the
        // config client, whose own server address is hidden: the app.api.baseUrl setting stands for it).
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:9/")
        assertTrue(runCatching { FeedbackSender.sendFeedbackEmail() }.exceptionOrNull() is HandlerException)
    }

    // With the router's request the page asks for its toolbar fragment by its hidden route and stops there.
    @Test
    fun pageReadsTheRequestAndStopsAtItsToolbarRoute() {
        ParamStore.obtain().put("", Router.RouteRequest("subject"))
        val stop = runCatching { Robolectric.buildActivity(WebPageActivity::class.java).create() }.exceptionOrNull()
        assertTrue(generateSequence(stop) { it.cause }.any { it is HandlerException })
    }

    // Without a request the page closes; its model's file chooser hands the chosen file back through the page.
    @Test
    fun fileChooserResultReachesTheWebView() {
        val page = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        assertTrue(page.isFinishing)
        val model = page.pageViewModel.value
        val webView = pageWithSchemeFilter(model, page)
        var chosen: Array<Uri>? = null
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { chosen = it }, null)
        val chooser = shadowOf(page).nextStartedActivityForResult
        assertEquals(model.fileChooserRequestCode, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val file = Uri.parse("content://files/1")
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertArrayEquals(arrayOf(file), chosen)
        assertEquals(null, model.fileChooserCallback)

        // A download goes to the downloader service, whose route is hidden: ARouter refuses it.
        val download = runCatching { shadowOf(webView).downloadListener.onDownloadStart("http://localhost/a.apk", "", "", "", 10L) }
        assertTrue(download.exceptionOrNull() is HandlerException)
    }

    // A chooser that answers OK with no file (a camera capture, say) answers the page with none and is done.
    @Test
    fun fileChooserAnswerWithoutAFileReachesTheWebViewAsNone() {
        val page = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        val model = page.pageViewModel.value
        val webView = pageWithSchemeFilter(model, page)
        var answers = 0
        var chosen: Array<Uri>? = arrayOf()
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { answers++; chosen = it }, null)
        val chooser = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        assertEquals(1, answers)
        assertEquals(null, chosen)
        assertEquals(null, model.fileChooserCallback)
    }

    private fun pageWithSchemeFilter(model: WebViewController, context: android.content.Context = RuntimeEnvironment.getApplication()): WebView {
        val webView = WebView(context)
        model.setupWebView(webView, null, object : WebCallback {
            override fun attachWebView(context: android.content.Context, requester: androidx.lifecycle.LifecycleOwner, mWebView: WebView) {}
            override fun handleUrl(webView: WebView, url: String) {}
        }, false)
        return webView
    }

    // A link in the page whose scheme is not blocked opens in the page.
    @Test
    fun schemeFilterLetsOrdinaryLinksLoad() {
        val webView = pageWithSchemeFilter(WebViewController())
        val client = shadowOf(webView).webViewClient!!
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://news.example/b"))
    }

    // A failed load is reported as failed; reloading the page then reports the new load as it went.
    @Test
    fun aLoadAfterAFailedOneIsReportedOnItsOwn() {
        val model = WebViewController()
        val webView = pageWithSchemeFilter(model)
        val client = shadowOf(webView).webViewClient!!
        webView.loadUrl("https://news.example/a")
        @Suppress("DEPRECATION")
        client.onReceivedError(webView, -2, "offline", "https://news.example/a")
        client.onPageFinished(webView, "https://news.example/a")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.pageFinished.value is Resource.Pair)

        webView.reload()
        client.onPageFinished(webView, "https://news.example/a")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.pageFinished.value is Resource.Success)
    }
}
