package app.module.router

import android.content.Context
import android.webkit.WebView

import sdk.requester.AdRequester

interface WebCallback {

    fun attachWebView(context: Context, requester: AdRequester, mWebView: WebView)

    fun handleUrl(webView: WebView, url: String)
}
