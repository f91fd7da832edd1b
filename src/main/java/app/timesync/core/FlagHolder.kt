/*
 * Holds one thread-safe boolean flag for a time check, starting false.
 */
package app.timesync.core

import java.util.concurrent.atomic.AtomicBoolean

class FlagHolder {
    private val timeCheckScheduled = AtomicBoolean(false)
}
