package app.lifecycle2

import kotlinx.coroutines.CoroutineScope

// Coroutine block from Battery.kt: hands Battery's current state to its notifier.
val batteryStateUpdate: suspend CoroutineScope.() -> Unit = {
    Battery.stateNotifier.publish(Battery.currentState)
}
