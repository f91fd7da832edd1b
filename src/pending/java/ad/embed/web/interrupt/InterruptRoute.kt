/*
 * Registered under a router path as a WebViewInterruptServer, it returns a page handler for each
 * partner name. One decoded partner name gets an EmbedInterruptHandler, and every other name gets
 * a PassiveHandler whose methods do nothing. init does nothing.
 */
package ad.embed.web.interrupt

import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import lib.bridge.AsyncBridge
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import app.pipe.ext.handler.base.BaseCleanupView

@Route(path = "/pipeext/web/interrupt")
class InterruptRoute : WebViewInterruptServer {
    override fun init(context: Context?) {
    }

    override fun createHandler(partner: String): BaseCleanupView = when (partner) {
        // The partner is compared with a freshly decoded string on every call.
        TextDecoder.decode(byteArrayOf(), 64) -> EmbedInterruptHandler()
        else -> PassiveHandler()
    }

    /**
     * Returned for unmatched partners, so callers receive a non-null handler that does nothing.
     */
    class PassiveHandler : BaseCleanupView {
        override fun handleUrl(view: WebView, url: String) {
        }

        override fun attachWebView(context: Context, bridge: AsyncBridge, view: WebView) {
        }
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }
}
