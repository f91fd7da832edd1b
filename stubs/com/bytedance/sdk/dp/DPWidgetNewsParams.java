// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// The options of a news widget, with the fields the app's news-tab code reads.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {

    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;
    public boolean mIsOutside;
    public String mScene = "";
    public String mNewsListAdCodeId = "";
    public int mPadding;
    public int mOffscreenPageLimit;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
