/*
 * Acts as a log sink: in debug builds every line goes to logcat, and a line reaches the file only
 * after run has set it.
 */
package app.log.filter

import android.content.Context
import android.util.Log
import app.log2.LogSink
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the log lines to `files/log/<prefix>.xlog` of the app (one file per process prefix),
 * in debug builds each line also goes to logcat. [run] opens the file.
 */
class FileLogger(private val context: Context, private val prefix: String, private val debug: Boolean) : LogSink, Runnable {
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    /**
     * Volatile, so a file that run sets on one thread is seen by log on other threads.
     */
    @Volatile var file: File? = null
        private set

    override fun run() {
        val dir = File(context.filesDir, "log")
        dir.mkdirs()
        file = File(dir, "$prefix.xlog")
    }

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (debug) Log.println(level, tag, message)
        val target = file ?: return
        synchronized(this) {
            // The level letter is found at index level minus 2, so Log.WARN (5) gives 'W'; levels
            // outside 2 to 7 give 'I'.
            target.appendText(timeFormat.format(Date()) + " " + "VDIWEA".getOrElse(level - 2) { 'I' } + "/" + tag + ": " + message +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "") + "\n")
        }
    }
}
