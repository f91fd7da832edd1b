/*
 * info$default ignores the mask and marker and passes category, message and throwable straight to
 * logs.info.
 */
package app.news.common.base.log;

import app.log2.Logs;

/** Java callers' form of the class-level log call, with the trailing mask and marker they pass. */
public final class EventLogger {
    public static void info$default(Logs logs, String category, String message, Throwable throwable, int mask, Object marker) {
        logs.info(category, message, throwable);
    }
}
