// Stand-in for the Vimedia SDK's native bridge (com.vimedia.core.kinetic.jni): the real one is a JNI
// library that cannot load on the JVM. Keeps the debug switch the app sets.
package com.vimedia.core.kinetic.jni;

public final class ADNative {

    private static volatile int debug;

    private ADNative() {
    }

    public static void setDebug(int value) {
        debug = value;
    }
}
