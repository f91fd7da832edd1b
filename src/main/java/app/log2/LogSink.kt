/*
 * A single-method callback that receives a log priority, tag, message and optional throwable; a
 * lambda can implement it.
 */
package app.log2

fun interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
