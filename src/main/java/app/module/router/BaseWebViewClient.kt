/*
 * Tracks whether the current main-frame page load failed and reports it when the page finishes.
 * Error callbacks raise the errorOccurred flag, while URL-override checks and page completion
 * clear it. onPageFinished first passes the flag to onPageLoaded and then forwards the URL to the
 * listener.
 */
package app.module.router

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebCallback?) : WebViewClient() {
    var errorOccurred: Int = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            // Reported before the reset, so subclasses see this load's error state rather than a
            // cleared flag.
            onPageLoaded(view, url, errorOccurred != 0)
            errorOccurred = 0
            listener?.handleUrl(view, url)
        }

    }

    open fun onPageLoaded(view: WebView?, url: String?, errorOccurred: Boolean) {}

    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Sub-frame failures are ignored, so a broken embedded resource does not mark the whole
        // page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorOccurred = 1
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorOccurred = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorOccurred = 1
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorOccurred = 0
        // Returning true for a null view or URL keeps WebView from loading anything.
        return if (view != null && url != null) super.shouldOverrideUrlLoading(view, url) else true
    }
}
