package com.common.coroutines.core.internal.util

/** Suspends for [timeMillis], the name the scene tasks import. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
