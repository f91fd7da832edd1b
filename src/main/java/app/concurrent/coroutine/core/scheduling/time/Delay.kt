package app.concurrent.coroutine.core.scheduling.time

/** kotlinx.coroutines' delay under the name SdkInitCoroutine imports. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
