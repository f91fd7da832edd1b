/*
 * Holds a SearchKeysBinding in a final field so it can be passed where DPWebView.o0O0O0O0 is
 * required.
 */
package app.web.wrapper;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class HostWrapper implements DPWebView.o0O0O0O0 {
    public final SearchKeysBinding host;
    public HostWrapper(SearchKeysBinding host) { this.host = host; }
}
