/*
 * Callbacks the web view clients get for attaching a WebView to a lifecycle and handling URLs.
 */
package app.module.router

import android.content.Context
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner

interface WebCallback {

    fun attachWebView(context: Context, requester: LifecycleOwner, mWebView: WebView)

    fun handleUrl(webView: WebView, url: String)
}
