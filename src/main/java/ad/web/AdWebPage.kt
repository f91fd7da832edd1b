/*
 * Holds the state of an ad web page as LiveData that the web and chrome clients post to from any
 * thread. loadPage simply forwards to the WebView.
 */
package ad.web

import android.webkit.WebView
import app.base.ui2.ApiViewModel
import oOo00O00.o0O00o00.AnyThreadLiveData
import oOo00O00.oOOOo0O.o0O0O0O0

class AdWebPage : ApiViewModel() {
    companion object {
        @JvmField
        val initialFlag = 0

        init {
            // Decoded once at class load; the result is not kept.
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 19)
        }
    }

    val pageTitle = AnyThreadLiveData<String>()

    val loading = AnyThreadLiveData<Boolean>()

    val progress = AnyThreadLiveData<Int>()

    val navigable = AnyThreadLiveData<Boolean>()

    /**
     * Written by PageWebViewClient, but only for URLs that match one of its two accepted prefixes.
     */
    @JvmField
    var currentUrl: String? = null

    fun loadPage(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
