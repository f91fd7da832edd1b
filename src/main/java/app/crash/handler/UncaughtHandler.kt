/*
 * Handles an uncaught throwable by writing the crash file, logging the exception, passing it to
 * the saved default handler, and then ending the process.
 */
package app.crash.handler

import android.os.Process
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as EncodedStrings

object UncaughtHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            // 写入自定义日志
            CrashReporter.writeCrashLog(thread, ex)
            // 写入错误日志
            try {
                // A logging failure is swallowed here so forwarding to the default handler still
                // happens.
                LoggerFactory.logException(ex, EncodedStrings.lookup(byteArrayOf(), 217))
            } catch (i: Exception) {

            }

            //将收到的异常交给默认的异常捕获器处理
            if (CrashReporter.defaultHandler != null) {
                CrashReporter.defaultHandler!!.uncaughtException(thread, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The process is killed even if a step above threw.
        Process.killProcess(Process.myPid())
        System.exit(1)
        throw RuntimeException(EncodedStrings.lookup(byteArrayOf(), 48))
    }
}
