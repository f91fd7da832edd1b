/*
 * A Runnable that removes every child view from the given WebView when it runs.
 */
package app.web.h5.layout

import android.webkit.WebView

/**
 * WebView清除任务
 *
 */
class WebViewClearTask(val webView: WebView) : Runnable {

    /**
     * 运行
     */
    override fun run() {
        webView.removeAllViews()
    }

}
