// Stand-in for the Vimedia ad SDK's ADDefine (com.vimedia.ad.common): the SDK is not published on a
// public registry; only the result kinds that the app's ad listener compares against are kept.
package com.vimedia.ad.common;

public final class ADDefine {

    private ADDefine() {
    }

    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
