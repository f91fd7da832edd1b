/*
 * A nested static log method for Java callers; it passes the category, message and throwable to
 * the given Logs' info.
 */
package app.main.common.data;


/** Java callers' form of the class-level log call, with the trailing mask and marker they pass. */
public final class EventLogger {
    public static final class Logs {
        public static void log(app.log2.Logs logs, String category, String message, Throwable throwable, int mask, Object marker) {
            logs.info(category, message, throwable);
        }
    }
}
