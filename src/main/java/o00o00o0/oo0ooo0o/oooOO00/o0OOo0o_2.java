package o00o00o0.oo0ooo0o.oooOO00;

/** Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled Java calls them by. */
public final class o0OOo0o_2 {
    private o0OOo0o_2() {
    }

    /** A parameter that must not be null. */
    public static void o0OOOooO(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** An expression value that must not be null. */
    public static void oOooo0o(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void o0O0O0O0(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
