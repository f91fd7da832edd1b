/*
 * Runs one command line through Runtime.exec, reads its standard output and then its standard
 * error line by line to the end, waits for the exit code, and returns all three in a
 * CommandResult. Any exception is printed and swallowed, so the caller gets exit code -1 along
 * with whatever text was read before the failure. Both readers are closed and the process is
 * destroyed in every case, and both output strings are logged before returning.
 */
package app.download.util

import android.util.Log
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as TextDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 命令行执行工具
 *
 * 执行系统命令并捕获输出。
 */
object CommandRunner {

    /**
     * 命令执行结果
     */
    data class CommandResult(
        val exitCode: Int,
        val stdout: String? = null,
        val stderr: String? = null
    )

    /**
     * 执行命令并返回结果
     * @param command 要执行的命令字符串
     * @return 命令执行结果
     */
    fun run(command: String): CommandResult {
        /**
         * An empty command returns -1 with both outputs null, and no process is started.
         */
        if (command.isEmpty()) {
            return CommandResult(exitCode = -1)
        }

        /**
         * This stays -1 unless waitFor finishes, so -1 marks any failure in the try block.
         */
        var exitCode = -1
        var process: Process? = null
        var stdout: StringBuilder? = null
        var stderr: StringBuilder? = null
        var reader: BufferedReader? = null
        var errorReader: BufferedReader? = null

        try {
            process = Runtime.getRuntime().exec(command)

            stdout = StringBuilder()
            stderr = StringBuilder()

            // Each stream is decoded with the charset name returned by the string decoder.
            reader = BufferedReader(InputStreamReader(process.inputStream, ByteStringDecoder.decode(byteArrayOf(), 65)))
            errorReader = BufferedReader(InputStreamReader(process.errorStream, ByteStringDecoder.decode(byteArrayOf(), 217)))

            var line: String? = null
            // A newline is appended to every line, so non-empty output always ends with "\n"; for
            // example, lines "a" and "b" give "a\nb\n".
            while (reader.readLine().also { line = it } != null) {
                stdout.append(line + "\n")
            }
            while (errorReader.readLine().also { line = it } != null) {
                stderr.append(line + "\n")
            }
            // waitFor is reached only after both streams have reached end of stream.
            exitCode = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // destroy runs after a normal exit as well as after a failure.
            process?.destroy()
        }

        // 出错时也会记录并返回已读取的部分输出
        Log.i(TextDecoder.decode(byteArrayOf(), 250), TextDecoder.decode(byteArrayOf(), 254) + stdout)
        /**
         * If exec itself threw, both builders are still null and the logs show "null".
         */
        Log.i(TextDecoder.decode(byteArrayOf(), 26), ByteStringDecoder.decode(byteArrayOf(), 97) + stderr)

        return CommandResult(
            exitCode = exitCode,
            stdout = stdout?.toString(),
            stderr = stderr?.toString()
        )
    }

}
