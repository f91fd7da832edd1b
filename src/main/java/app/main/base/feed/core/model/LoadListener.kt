/*
 * Has a single method, so a Kotlin or Java lambda can implement it.
 */
package app.main.base.feed.core.model

/** Told when a page of the news list has loaded, and whether it succeeded. */
fun interface LoadListener {
    fun onLoadFinished(success: Boolean)
}
