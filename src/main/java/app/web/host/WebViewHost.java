/*
 * Contract for a View host that takes a URL, title and callback, and reports whether back
 * navigation is possible.
 */
package app.web.host;

import android.view.View;

public interface WebViewHost {
    View getView();
    void setUrl(String url);
    void setTitle(String title);
    void setCallback(Callback cb);
    boolean canGoBack();

    /**
     * 宿主回调标记接口
     */
    interface Callback {}
}
