/*
 * Work launched with this dispatcher runs on the Android main looper, so it may touch views and
 * LiveData directly but must not block.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the wallpaper view model loads on: the main thread, as the load sets its LiveData values itself (Retrofit's suspend calls leave the main thread on their own). */
object CoroutineScopes {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
