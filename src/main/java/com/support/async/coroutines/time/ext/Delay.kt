package com.support.async.coroutines.time.ext

/** Suspends for [timeMillis], the name the scene tasks import. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
