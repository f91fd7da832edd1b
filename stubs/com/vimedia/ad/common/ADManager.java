// Stand-in for the Vimedia ad SDK's ADManager (com.vimedia.ad.common): the SDK is not published on a
// public registry and fetches its ads from the vendor's servers. This one fetches nothing: every ad
// position is ready at once with a plain placeholder ad made from the position name.
package com.vimedia.ad.common;

import ad.core.LoadError;

public class ADManager {

    private static final ADManager INSTANCE = new ADManager();

    /** Listener for ad load results and status changes (method names as the app's listener uses them). */
    public interface o0O0O0O0 {
        void OO00(ADParam param, ADDefine.ADResult result, LoadError error);

        void o0O0O0O0(ADParam param);

        void oooOO00(ADParam param, int status);

        void oOooo0o(ADParam param);
    }

    private o0O0O0O0 listener;

    /** The ad positions (the real SDK downloads them; here they are whatever was put in). */
    private final com.vimedia.core.kinetic.config.ADConfig config = new com.vimedia.core.kinetic.config.ADConfig();

    public com.vimedia.core.kinetic.config.ADConfig getConfig() {
        return config;
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    /** The app's listener for load results and status changes. */
    public void setListener(o0O0O0O0 listener) {
        this.listener = listener;
    }

    public boolean isADReady(String positionName) {
        return positionName != null && !positionName.isEmpty();
    }

    /** A fresh placeholder native ad for the position, or null for an unnamed position. */
    public ADParam getReadyParam(String positionName) {
        if (!isADReady(positionName)) return null;
        ADParam param = new ADParam(positionName, "native");
        if (listener != null) listener.OO00(param, ADDefine.ADResult.SUCCESS, null);
        return param;
    }
}
