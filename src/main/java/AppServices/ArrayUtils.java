/*
 * asList wraps the given array as a fixed-size list backed by that same array, not a copy.
 */
package AppServices;

import java.util.Arrays;
import java.util.List;

/** Array helpers under the name the scene cards call. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
