/*
 * Forwards each WebView progress value, from 0 to 100, to the page's progress LiveData through
 * postValue.
 */
package ad.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val page: AdWebPage) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        page.progress.postValue(newProgress)
    }
}
