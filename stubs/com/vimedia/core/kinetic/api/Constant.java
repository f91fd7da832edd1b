// Stand-in for the Vimedia SDK's constants (com.vimedia.core.kinetic.api): the SDK is not published on
// a public registry. The app's config listener switches on the config type's ordinal (0 ad config,
// 1 the second config) and compares the code with SUCCESS.
package com.vimedia.core.kinetic.api;

public final class Constant {

    private Constant() {
    }

    public enum CFGTYPE {
        AD_CONFIG,
        APP_CONFIG
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL
    }
}
