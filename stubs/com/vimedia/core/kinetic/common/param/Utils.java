// Stand-in for the Vimedia SDK's Utils (com.vimedia.core.kinetic.common.param): the SDK is not
// published on a public registry. Keeps the debug switch the app sets.
package com.vimedia.core.kinetic.common.param;

public final class Utils {

    private static volatile int debug;

    private Utils() {
    }

    public static void setDB(int value) {
        debug = value;
    }
}
