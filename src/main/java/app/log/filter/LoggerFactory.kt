/*
 * Every call, whether static or through a Logger, ends in write, which prepends prefix and passes
 * the line to whatever sink logger holds at that moment. A Logger keeps only its tag, so changing
 * the sink or the prefix later also redirects loggers made earlier. None of the getters cache
 * anything; each returns a new Logger.
 */
package app.log.filter

import android.util.Log
import app.log2.LogSink

/**
 * The app's tagged logging. Each [Logger] writes through [logger], the sink that the start sets
 * (a [FileLogger]); until then the lines go to logcat.
 */
object LoggerFactory {
    /**
     * The fallback sink appends the throwable's stack trace to the message and prints the result
     * to logcat.
     */
    private val logcat = LogSink { level, tag, message, throwable -> Log.println(level, tag, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")) }

    /**
     * It is read on every write, so a new sink takes effect for every later line.
     */
    @JvmField var logger: LogSink = logcat
    /**
     * The static helpers read this tag on each call, while getLogger() copies it into the Logger
     * it creates.
     */
    @JvmField var tag: String = "app"
    /**
     * The prefix is put before every message and stays empty until setPrefix is called.
     */
    private var prefix: String = ""

    @JvmStatic fun setPrefix(prefix: String) { this.prefix = prefix }

    /**
     * These getters are interchangeable: each builds a new Logger for the tag it is given.
     */
    @JvmStatic fun getLogger(tag: String): Logger = Logger(tag)
    @JvmStatic fun getLogger(): Logger = Logger(tag)
    @JvmStatic fun create(tag: String): Logger = Logger(tag)
    @JvmStatic fun createLogger(tag: String): Logger = Logger(tag)
    @JvmStatic fun get(tag: String): Logger = Logger(tag)
    @JvmStatic fun logger(tag: String): Logger = Logger(tag)

    internal fun write(level: Int, tag: String, message: String?, throwable: Throwable? = null) {
        // A null message is written as the prefix followed by the word null, so a prefix of p:
        // gives p:null.
        logger.log(level, tag, prefix + message, throwable)
    }

    /**
     * Without a tag argument, the factory's current tag is used; log and info both write at INFO
     * level.
     */
    @JvmStatic fun log(message: String?) = write(Log.INFO, tag, message)
    @JvmStatic fun log(tag: String, message: String?) = write(Log.INFO, tag, message)
    @JvmStatic fun trace(message: String?) = write(Log.VERBOSE, tag, message)
    @JvmStatic fun debug(message: String?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun debug(tag: String, message: String?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun info(message: String?) = write(Log.INFO, tag, message)
    @JvmStatic fun info(tag: String, message: String?) = write(Log.INFO, tag, message)
    @JvmStatic fun warn(message: String?) = write(Log.WARN, tag, message)
    @JvmStatic fun warn(tag: String, message: String?) = write(Log.WARN, tag, message)
    @JvmStatic fun error(message: String?) = write(Log.ERROR, tag, message)
    @JvmStatic fun error(tag: String, message: String?) = write(Log.ERROR, tag, message)
    @JvmStatic fun logException(e: Throwable?, message: String?) = write(Log.ERROR, tag, message, e)

    /** A logger under one tag. */
    class Logger(@JvmField val tag: String) {
        companion object {
            /** A logger under [tag] (the callers' Logger.tag(name) form). */
            @JvmStatic fun tag(tag: String) = Logger(tag)
        }

        // The short and long names are aliases that write at the same level, and each goes through
        // the factory's write.
        fun log(message: String?) = write(Log.INFO, tag, message)
        fun write(message: String?) = write(Log.INFO, tag, message)
        fun v(message: String?) = write(Log.VERBOSE, tag, message)
        fun trace(message: String?) = write(Log.VERBOSE, tag, message)
        fun d(message: String?) = write(Log.DEBUG, tag, message)
        fun debug(message: String?) = write(Log.DEBUG, tag, message)
        fun i(message: String?) = write(Log.INFO, tag, message)
        fun info(message: String?) = write(Log.INFO, tag, message)
        fun w(message: String?) = write(Log.WARN, tag, message)
        fun warn(message: String?) = write(Log.WARN, tag, message)
        fun e(message: String?) = write(Log.ERROR, tag, message)
        fun error(message: String?) = write(Log.ERROR, tag, message)
        fun logError(message: String?) = write(Log.ERROR, tag, message)
        fun logException(e: Throwable?, message: String?) = write(Log.ERROR, tag, message, e)
        // Both argument orders, message first or throwable first, are accepted.
        fun e(message: String?, e: Throwable?) = write(Log.ERROR, tag, message, e)
        fun error(message: String?, e: Throwable?) = write(Log.ERROR, tag, message, e)
        fun e(e: Throwable?, message: String?) = write(Log.ERROR, tag, message, e)
        fun error(e: Throwable?, message: String?) = write(Log.ERROR, tag, message, e)

        // Forwards to LoggerFactory.write, so the sink and the prefix are read at call time.
        private fun write(level: Int, tag: String, message: String?, e: Throwable? = null) =
            LoggerFactory.write(level, tag, message, e)
    }
}
