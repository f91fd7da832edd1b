/*
 * Reads the current process's name from its /proc cmdline entry and trims ignorable control
 * characters off both ends. A name containing a colon counts as a sub-process.
 */
package app.ui.highlight

import android.os.Process
import app.util.misc.MiscUtils
import java.io.File
import okio.buffer
import okio.source

object ProcessName {
	@JvmStatic
	fun processName(): String {
		val pid = Process.myPid()
		val path = MiscUtils.concatIntString("/proc/", pid, "/cmdline")
		val fname = File(path)
		var line: String? = null
		try {
			// On any read failure the stack trace is printed and line stays null, so the caller
			// gets "".
			fname.source().buffer().use { source -> line = source.readUtf8Line() }
		} catch (e: Exception) {
			e.printStackTrace()
		}

		line?.let { text ->
			// Trim identifier-ignorable characters (such as NUL terminators) from both ends
			var start = 0
			var end = text.length - 1
			var startFound = false

			// If every character is ignorable, start passes end and the result is empty.
			while (start <= end) {
				val check = if (!startFound) text[start] else text[end]
				val ignorable = Character.isIdentifierIgnorable(check)

				if (!startFound) {
					if (!ignorable) {
						startFound = true
					} else {
						start++
					}
				} else {
					if (!ignorable) {
						break
					}
					end--
				}
			}
			return text.subSequence(start, end + 1).toString()
		}

		return line ?: ""
	}

	@JvmStatic
	fun isSubProcess(procName: String): Boolean = procName.indexOf(':') != -1
}
