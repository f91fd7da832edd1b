/*
 * EventLogger and the nested Logs' companion both expose the LogCalls methods statically.
 */
package app.log2

/** Entry point of the tagged loggers: [Logs] is the base that fixed-target loggers (DefaultTag) extend. */
object EventLogger : LogCalls() {
    open class Logs : app.log2.Logs() {
        companion object : LogCalls()
    }
}
