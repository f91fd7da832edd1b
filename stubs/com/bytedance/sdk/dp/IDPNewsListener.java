// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// Callbacks of the news widget; the app overrides the ones it logs.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }
}
