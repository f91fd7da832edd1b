/*
 * Reports the WebView's page lifecycle into AdWebPage: start and finish toggle loading, finish
 * posts the title, and main-frame errors clear navigable. URL loads that match two prefixes stay
 * in the WebView. Any other URL is sent out as an intent and is blocked in the WebView.
 */
package ad.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log2.Logs
import app.platform.common.ad.type.LogTag
import app.storage.AppContextHolder
import app.strings.StringDecoder as StringCodec
import oOo00O00.oOOOo0O.o0O0O0O0

class PageWebViewClient(val page: AdWebPage) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        Logs.info(LogTag.SCREEN, o0O0O0O0.oOOoOOOO(byteArrayOf(), 83), o0O0O0O0.oOOoOOOO(byteArrayOf(), 143))

        // postValue lets the callback publish from any thread, and if posts come quickly,
        // observers see only the latest value.
        page.loading.postValue(false)
        if (view != null) {
            page.pageTitle.postValue(view.title)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        Logs.info(LogTag.SCREEN, o0O0O0O0.oOOoOOOO(byteArrayOf(), 77), o0O0O0O0.oOOoOOOO(byteArrayOf(), 255))

        page.loading.postValue(true)
        // navigable is reset to true on every page start. Only a main-frame error sets it back to
        // false.
        page.navigable.postValue(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // WebResourceError's errorCode and description need API 23, so older devices skip this
        // log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logs.info(LogTag.SCREEN, StringCodec.decode(byteArrayOf(), 169), o0O0O0O0.oOOoOOOO(byteArrayOf(), 35) + error?.errorCode + ' ' + error?.description)
        }

        // Errors on subresources such as images or scripts leave navigable unchanged.
        if (null != request && request.isForMainFrame) {
            page.navigable.postValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logs.info(LogTag.SCREEN, o0O0O0O0.oOOoOOOO(byteArrayOf(), 191), o0O0O0O0.oOOoOOOO(byteArrayOf(), 90) + url)

        // When the view or the URL is null, the decision goes to the default handling.
        if (null != view && null != url) {
            if (url.startsWith(o0O0O0O0.oOOoOOOO(byteArrayOf(), 41)) || url.startsWith(o0O0O0O0.oOOoOOOO(byteArrayOf(), 173))) {
                page.currentUrl = url

                // The default returns false, so the WebView loads this URL itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Any other URL is handed to an external app.
            try {
                val intent = Intent(o0O0O0O0.oOOoOOOO(byteArrayOf(), 184), Uri.parse(url))
                // NEW_TASK is needed because the intent starts from the application context rather
                // than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContextHolder.instance.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            return super.shouldOverrideUrlLoading(view, url)
        }

        // True tells the WebView not to load the URL itself.
        return true
    }
}
