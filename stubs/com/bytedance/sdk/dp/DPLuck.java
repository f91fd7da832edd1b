// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// The scene name the app's news-tab code passes on.
package com.bytedance.sdk.dp;

public final class DPLuck {

    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";

    private DPLuck() {
    }
}
