// Stand-in for the Baidu Mobads content ("CPU") SDK (com.baidu.mobads.sdk.api): the SDK is not
// published on a public registry and loads its news and ads from Baidu's servers.
// The landing-page font sizes the app picks from its font setting.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
