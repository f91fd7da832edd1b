/*
 * A static helper that can't be instantiated; it turns the six-argument call into logger.info with
 * the tag, message and error.
 */
package app.main.base.feed.log;

import app.main.base.feed.core.FeedLogger;

/** The news feed's log call, in the form its callers make it (with the default-argument mask and marker). */
public final class FeedLog {
    private FeedLog() {
    }

    public static void log(FeedLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        logger.info(tag, message, error);
    }
}
