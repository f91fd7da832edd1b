/*
 * Waits 300 milliseconds, then returns true every time, with no actual check.
 */
package app.data.model.impl

import kotlinx.coroutines.delay

internal suspend fun checkArpAttack(): Boolean {
    delay(300)

    return true
}
