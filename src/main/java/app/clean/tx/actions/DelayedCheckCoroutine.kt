/*
 * Suspends for 700 milliseconds without blocking the thread, then returns true.
 */
package app.clean.tx.actions

import kotlinx.coroutines.delay

class DelayedCheckCoroutine {

	suspend fun run(): Boolean {
		delay(700)
		return true
	}
}
