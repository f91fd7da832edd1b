/*
 * Attaches native embed ads to a WebView page and sets up a JavaScript injector to place them.
 * attachWebView must run first. It builds the display adapter with an EmbedAdRenderer, displays
 * ads into whichever inner and bottom containers exist, and creates the injector that handleUrl
 * later reads. handleUrl calls the injected function with the container height only when
 * callJsOnFinish is true and an injector exists.
 */
package ad.embed.web.interrupt

import android.content.Context
import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import lib.bridge.AsyncBridge
import app.pipe.ext.handler.base.BaseCleanupView
import app.common.base.core.log.vlog.VLog
import app.webjs.inject.core.JsInjector
import app.webjs.inject.core.call.arg.JsArg
import app.webjs.inject.core.call.arg.JsStringArg

class EmbedInterruptHandler(
        val callJsOnFinish: Boolean = false
) : BaseCleanupView {

    /**
     * Stays null until attachWebView runs. The adapter is given this same instance.
     */
    var injector: JsInjector? = null

    override fun handleUrl(view: WebView, url: String) {
        // With the default callJsOnFinish of false, as InterruptRoute constructs it, no call into
        // the page is made.
        if (callJsOnFinish && injector != null) {
            VLog.scoped("embed").debug("on embed page finished. wall call js")
            injector?.let {
                VLog.scoped("embed").debug("call js on: $url")
                // The height is passed as a string argument, and the script concatenates it into a
                // pixel height.
                it.jsCaller.call(it.jsCode, arrayOf<JsArg>(JsStringArg(it.containerHeight.toString())))
            }
        }
    }

    override fun attachWebView(context: Context, bridge: AsyncBridge, view: WebView) {
        val adapter = EmbedAdDisplayAdapter()
        EmbedAdRenderer().let { adapter.renderer = it }

        adapter.embedView?.get()?.let { container ->
            adapter.display(container, EmbedAdType.INNER_EMBED)
        }

        adapter.bottomEmbedView?.get()?.let { bottomContainer ->
            adapter.display(bottomContainer, EmbedAdType.BOTTOM_BOX)
        }

        injector = JsInjector(view, adapter).also {
            // The script reuses an element with id adph-ads if one exists. Otherwise it inserts a
            // div of the given height before the first article element, and does nothing when
            // there is no article. In both cases it sums the element's offsets through
            // offsetParent and reports the resulting page position as JSON to
            // window.java_obj.displayNativeAd.
            it.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        }
        // This runs after the also block, so the adapter receives the injector with jsCode already
        // assigned.
        adapter.injector = injector!!
    }
}
