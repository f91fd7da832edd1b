/*
 * The default logger drops messages; SqlBrite's logs them to Logcat.
 */
package app.data.sql;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** Stand-in for SqlBrite's default logger and query transformer under their renamed names. */
public class DatabaseDefaults {
    public interface Logger {
        void log(String message);
    }

    public static final Logger DEFAULT_LOGGER = message -> {};
    public static final ObservableTransformer<Object, Object> DEFAULT_TRANSFORMER = upstream -> upstream;
}
