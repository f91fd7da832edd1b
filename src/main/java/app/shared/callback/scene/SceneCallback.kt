/*
 * A callback taking three values, which a Kotlin lambda can implement directly.
 */
package app.shared.callback.scene

/** The battery pre page's answer: the page, whether the scene goes on, and the button taken (1 confirm, 2 cancel). */
fun interface SceneCallback<A, B, C> {
    fun onResult(first: A, second: B, third: C)
}
