package oOo00O00.o0O00o00

/** androidx LifecycleOwner under the obfuscated name the ad view builder imports. */
typealias o00o00o0_2 = androidx.lifecycle.LifecycleOwner
