/*
 * Configures a WebView and publishes its loading state as LiveData Resources for the UI.
 * setupWebView applies settings, picks one of two inner WebViewClients, installs DownloadHandler
 * and a chrome client that reports progress, runs targetUrl as script at 100 percent and opens a
 * system file chooser whose callback waits in fileChooserCallback. setPendingUrl posts a URL and
 * loadPendingUrl loads it; since postValue applies later on the main thread, calling them back to
 * back can load the previous URL.
 */
package app.module.router

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import java.util.Locale

import app.strings.StringDecoder as DecodingConcat
import app.strings.StringDecoder as ByteStringDecoder
import app.base.di.AppComponentHolder
import app.core.arch.base.common.state.Resource
import app.module.UrlResolver
import app.toolkit.core.extensions.common.util.findActivity

import app.strings.StringDecoder as StringCipher
import app.base.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

class WebViewController : BaseViewModel() {

    /**
     * Set when a file chooser opens; each new request replaces the previous one, and it stays set
     * if launching the chooser fails.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 36865

    val pageFinished = MutableLiveData<Resource<Boolean>>(Resource.Success(true))
    val progress = MutableLiveData<Resource<Int>>(Resource.Pair(StringCipher.decode(byteArrayOf(), 245), null))
    val pendingUrl = MutableLiveData<Resource<String>>(Resource.Pair(ByteStringDecoder.decode(byteArrayOf(), 90), null))

    /**
     * Entries must be lowercase to match, since SchemeFilterClient lowercases the scheme before
     * checking membership.
     */
    private val blockedSchemes = mutableListOf<String>()

    fun setupWebView(webView: WebView, targetUrl: String?, webCallback: WebCallback, is26: Boolean) {
        val settings = webView.settings
        webView.settings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // When is26 is true, URLs go through UrlResolver checks; otherwise only scheme blocking
        // applies.
        webView.webViewClient = if (is26) {
            UrlCheckingClient(webCallback)
        } else {
            SchemeFilterClient(webCallback)
        }
        webView.setDownloadListener(DownloadHandler())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    progress.postValue(Resource.Success(100))
                    if (!targetUrl.isNullOrEmpty()) {
                        val jsUrl = targetUrl.let {
                            // Script text starting with the decoded prefix is used as is; anything
                            // else is rewritten by appendDecoded with it as input.
                            if (it.startsWith(StringCipher.decode(byteArrayOf(), 37))) it
                            else DecodingConcat.appendDecoded(byteArrayOf(), 122, StringBuilder(), it)
                        }
                        webView.evaluateJavascript(jsUrl, ScriptResultCallback(this@WebViewController))
                    }
                } else {
                    progress.postValue(Resource.Progress(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileChooserCallback = filePathCallback
                // Each !! throws NullPointerException if the view, its context or the found
                // activity is null, so the chooser only works from an Activity-backed WebView.
                val activity = webView!!.context!!.findActivity()!!
                val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 138)).apply {
                    addCategory(StringCipher.decode(byteArrayOf(), 56))
                    type = StringCipher.decode(byteArrayOf(), 64)
                }
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, StringCipher.decode(byteArrayOf(), 76)),
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context(),
                        StringCipher.decode(byteArrayOf(), 41),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Returning true tells WebView the app owns filePathCallback, even when the
                // chooser failed to launch.
                return true
            }
        }
    }

    fun setPendingUrl(url: String) {
        pendingUrl.postValue(Resource.Success(url))
    }

    fun loadPendingUrl(webView: WebView) {
        // Clears the client's error flag before a reload on API 26 and later; the safe cast skips
        // clients that are not BaseWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? BaseWebViewClient)?.errorOccurred = 0
        }
        // Nothing loads if no URL has been posted yet or the Resource carries no value.
        val linkedUrl = pendingUrl.value?.value

        linkedUrl?.let {
            webView.loadUrl(it)
        }
    }


    inner class SchemeFilterClient(webCallback: WebCallback) : BaseWebViewClient(webCallback) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view ?: return true
            url ?: return true

            // For example, TEL:123 yields scheme tel and is blocked only if tel is listed; a URL
            // with no scheme returns false and loads normally.
            return Uri.parse(url).scheme?.lowercase(Locale.getDefault())?.let { scheme ->
                val shouldBlock = scheme in blockedSchemes
                shouldBlock
            } ?: false
        }

        override fun onPageLoaded(view: WebView?, url: String?, error: Boolean) {
            if (!error) {
                pageFinished.postValue(Resource.Success(true))
            } else {
                pageFinished.postValue(Resource.Pair(StringCipher.decode(byteArrayOf(), 69), true))
            }
        }
    }


    inner class UrlCheckingClient(webCallback: WebCallback) : BaseWebViewClient(webCallback) {

        private val urlAcceptor = UriConsumer()
        private val urlResolver = UrlResolver(urlAcceptor)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view ?: return true
            url ?: return true
            // Reset before each parse so approval from an earlier URL cannot carry over; only
            // UriConsumer.accept sets it.
            urlAcceptor.accepted = false

            val parseResult = urlResolver.parse(url)
            // A parse result of 0 cancels the load; any other result defers to the base class only
            // if urlAcceptor approved.
            return if (parseResult == 0) {
                true
            } else {
                if (urlAcceptor.accepted) {
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    true
                }
            }
        }

        private inner class UriConsumer : Consumer<Any> {
            var accepted = false
            override fun accept(uri: Any) {
                // The cast throws ClassCastException if the resolver passes anything other than a
                // Uri.
                accepted = urlResolver.isAllowed(uri as Uri)
            }
        }
    }

}
