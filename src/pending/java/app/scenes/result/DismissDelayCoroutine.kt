package app.scenes.result

import kotlinx.coroutines.delay

// Waits the configured number of seconds, then notifies the dismiss callback once.
internal suspend fun dismissDelayCoroutine(scope: ScenesResultFragment) {
    with(scope) {
        val delayTime = viewModel.config().count * 1000L
        delay(delayTime)
        
        dismissCallback?.onResult(this, true)
        dismissCallback = null
    }
}
