// Stand-in for the Vimedia social SDK's SocialManager (com.vimedia.social): the SDK is not published on
// a public registry, and WeChat sign-in needs the WeChat app and servers. This one answers every user
// info request at once with a failed result, so the app's sign-in failure path runs;
// an image share shares nothing.
package com.vimedia.social;

import android.os.Handler;
import android.os.Looper;

import app.social.callback.ResultCallback;
import app.social.callback.WxResult;

public final class SocialManager {

    /** Result code of a request that could not be served. */
    public static final int CODE_UNAVAILABLE = 0;

    private static final SocialManager INSTANCE = new SocialManager();

    private SocialManager() {
    }

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    /** Sign-in: no WeChat app here, so it answers with a failed result. */
    public void login(int platform, ResultCallback callback) {
        WxResult result = new WxResult(CODE_UNAVAILABLE, "sign-in is not available");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    public void updateUserInfo(int platform, ResultCallback callback) {
        WxResult result = new WxResult(CODE_UNAVAILABLE, "sign-in is not available");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    /** Image share: no WeChat app here, so nothing is shared. */
    public boolean shareImage(int platform, String path, int scene) {
        return false;
    }
}
