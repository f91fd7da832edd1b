/*
 * Shows a script-enabled WebView and hands its page an AdBridge. The page's banner requests are
 * posted to the view's UI queue as a layout task, and banner results are logged by ResultReceiver.
 */
package web.h5.activity

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.log.filter.LoggerFactory
import app.web.h5.layout.WebViewLayoutTask
import androidx.lifecycle.LifecycleOwner

/**
 * The H5 play page (opened by H5Provider): a web page whose script asks, through [AdBridge], for a
 * banner ad laid over the page. The game's address is not in the first commit, so it loads none.
 */
class H5PlayActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    val bridge by lazy { AdBridge(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        // Scripts reach the bridge under the class's simple name, AdBridge, so renaming the class
        // changes the global the page must call.
        webView.addJavascriptInterface(bridge, AdBridge::class.java.simpleName)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    /** The page's script side: the banner of [adTag] in [adLayout] over the page, its results handed back. */
    class AdBridge(val activity: H5PlayActivity) {
        val adOwner: LifecycleOwner? = activity
        var adTag: String = ""
        var adLayout: FrameLayout? = null
        val resultReceiver = ResultReceiver()

        fun logger(): LoggerFactory.Logger = LoggerFactory.getLogger(javaClass.simpleName)

        /** Lays a banner of position [tag] over the page, for a design of [height] x [width]. */
        @JavascriptInterface
        fun showBanner(tag: String, height: Int, width: Int) {
            adTag = tag
            // JavaScript interface methods run on a WebView background thread, so the layout work
            // is posted to the view's UI thread.
            activity.webView.post(WebViewLayoutTask(this, activity, activity.webView, height, width))
        }
    }

    /** Takes the banner's shown (0) or failed (1) state for the page. */
    class ResultReceiver {
        fun returnAdResult(tag: String, code: Int, key: String) {
            // Logged as tag:code:key; for example, tag top, code 1 and key k give top:1:k.
            LoggerFactory.info("$tag:$code:$key")
        }
    }
}
