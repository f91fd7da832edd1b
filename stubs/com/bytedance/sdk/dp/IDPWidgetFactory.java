// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// Creates the news widgets the app embeds.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new PlaceholderNewsWidget(params, 1);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new PlaceholderNewsWidget(params, PlaceholderNewsWidget.TAB_COUNT);
    }
}
