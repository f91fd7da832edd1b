// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// The SDK's web view, kept for its callback type that the app implements (a marker here).
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.webkit.WebView;

public class DPWebView extends WebView {

    public interface o0O0O0O0 {
    }

    public DPWebView(Context context) {
        super(context);
    }
}
