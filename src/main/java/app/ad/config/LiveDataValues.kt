package app.ad.config

import androidx.lifecycle.LiveData

/** The value a LiveData holds now, under the name the ad config helper reads it by. */
fun <T> LiveData<T>.current(): T? = value
