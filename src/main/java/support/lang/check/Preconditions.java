/*
 * Two checks that behave alike: each throws NullPointerException with the given message when the
 * value is null, and otherwise returns without effect.
 */
package support.lang.check;

/** The null checks the compiled code runs on its receivers and values. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
