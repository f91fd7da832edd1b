// Stand-in for the Umeng analytics SDK's UMLogUtils (com.umeng.commonsdk.debug): the SDK is not
// published on a public registry. makeUrl gives the text the app appends to its log line for a URL.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {

    private UMLogUtils() {
    }

    public static String makeUrl(String url) {
        return "[" + url + "]";
    }
}
