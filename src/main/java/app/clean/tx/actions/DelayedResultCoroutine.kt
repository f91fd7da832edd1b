/*
 * Waits 700 milliseconds as a suspending delay, then always returns true.
 */
package app.clean.tx.actions

import kotlinx.coroutines.delay

class DelayedResultCoroutine {

	suspend fun run(): Boolean {
		delay(700)
		return true
	}
}
