/*
 * Writes a crash report file for a throwable: writeCrashLog picks a directory, builds a
 * time-stamped file name, then appends a device and app summary from buildDeviceInfo followed by
 * the stack trace. All fixed text, such as directory names, date patterns, labels and separators,
 * comes from StringDecoder calls. The object also holds defaultHandler, which UncaughtHandler
 * forwards crashes to after logging.
 */
package app.crash.handler

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.base.ui.DialogBuilder.AppComponentHolder.baseAppComponent
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as BuilderStrings
import app.strings.StringDecoder as EncodedStrings
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {
    init {
        // Decoded value is not used
        ByteStringDecoder.decode(byteArrayOf(), 252)
    }

    @SuppressLint("SdCardPath")
    @JvmStatic
    fun writeCrashLog(thread: Thread, ex: Throwable?): Boolean {
        val statesdcard = ByteStringDecoder.decode(byteArrayOf(), 206) == Environment.getExternalStorageState()
        // If the storage state does not equal the decoded value and external storage is removable,
        // the log goes under the internal filesDir; otherwise it goes under the app-specific
        // external files directory.
        val dir: File = if (!statesdcard && Environment.isExternalStorageRemovable()) {
            val filesDir1: File = baseAppComponent.context.filesDir
            File(filesDir1, ByteStringDecoder.decode(byteArrayOf(), 241))
        } else {
            val filesDir: File? = baseAppComponent.context.getExternalFilesDir("")
            File(filesDir, ByteStringDecoder.decode(byteArrayOf(), 182))
        }
        // The mkdirs result is ignored; if the directory cannot be created, opening the FileWriter
        // below throws and the method returns false.
        if (!dir.exists()) dir.mkdirs()
        val time = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 76), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        BuilderStrings.appendDecoded(byteArrayOf(), 66, builder, time)
        val fileName = BuilderStrings.finishDecoded(byteArrayOf(), 243, builder)
        val file = File(dir, fileName)
        Logger.logInfo(
            EncodedStrings.lookup(byteArrayOf(), 68),
            ByteStringDecoder.decode(byteArrayOf(), 42) + file
        )
        val fileOutputStream: FileWriter
        var bufferedOutputStream: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        return try {
            // The FileWriter opens in append mode, so a second report with the same file name is
            // added to the end instead of replacing it.
            fileOutputStream = FileWriter(file, true)
            bufferedOutputStream = BufferedWriter(fileOutputStream)
            printWriter = PrintWriter(bufferedOutputStream)
            printWriter.print(buildDeviceInfo())
            // A null ex makes the !! throw, which the catch below turns into a false result.
            ex!!.printStackTrace(printWriter)
            printWriter.write(ByteStringDecoder.decode(byteArrayOf(), 187))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            bufferedOutputStream?.close()
            printWriter?.close()
        }
    }

    /**
     * Builds the report header by alternating decoded labels with model, manufacturer, OS release,
     * SDK level, versionCode and versionName, then appends the current time in a decoded pattern.
     * A NameNotFoundException from getPackageInfo propagates to the caller.
     */
    fun buildDeviceInfo(): String {
        val packageManager: PackageManager = baseAppComponent.context.packageManager
        val packageInfo =
            packageManager.getPackageInfo(baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)
        val sb = StringBuilder()

        sb.append(EncodedStrings.lookup(byteArrayOf(), 156)).append(Build.MODEL)
            .append(ByteStringDecoder.decode(byteArrayOf(), 111))
            .append(ByteStringDecoder.decode(byteArrayOf(), 48)).append(Build.MANUFACTURER)
            .append(EncodedStrings.lookup(byteArrayOf(), 218))
            .append(ByteStringDecoder.decode(byteArrayOf(), 153)).append(Build.VERSION.RELEASE)
            .append(EncodedStrings.lookup(byteArrayOf(), 104)).append(Build.VERSION.SDK_INT)
            .append(ByteStringDecoder.decode(byteArrayOf(), 236))
            .append(ByteStringDecoder.decode(byteArrayOf(), 87)).append(packageInfo.versionCode)
            .append(ByteStringDecoder.decode(byteArrayOf(), 20))
            .append(EncodedStrings.lookup(byteArrayOf(), 92)).append(packageInfo.versionName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 107))
            .append(ByteStringDecoder.decode(byteArrayOf(), 11))
        val helper = Collector
        val dateNow = Date()
        val dtf = SimpleDateFormat(EncodedStrings.lookup(byteArrayOf(), 225), Locale.getDefault())
        sb.append(dtf.format(dateNow))
        return BuilderStrings.finishDecoded(byteArrayOf(), 92, sb)
    }


    /**
     * Handler that UncaughtHandler forwards each crash to after the log is written; when null,
     * nothing is forwarded.
     */
    @JvmStatic
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @JvmStatic
    var installed = false
}
