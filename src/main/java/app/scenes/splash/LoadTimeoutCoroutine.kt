/*
 * Waits 100 ms, then polls elapsed time every 100 ms and posts percent progress to the view model
 * until the timeout passes.
 */
package app.scenes.splash

import app.util.CoroutineUtils

/**
 * 100ms轮询加载超时时间，更新进度值
 */
class LoadTimeoutCoroutine constructor(private val viewModel: SplashViewModel, private val timeOut: Long) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        CoroutineUtils.delay(100)

        do {
            val elapsed = System.currentTimeMillis() - startTime
            // Returns without posting a final value once elapsed reaches the timeout.
            if (elapsed >= timeOut) {
                return
            }
            // For example, 2500 ms elapsed of a 5000 ms timeout posts 50.0.
            viewModel.progress.postValue(elapsed * 100.0f / timeOut)
            CoroutineUtils.delay(100)
        } while (true)
    }
}
