/*
 * Exposes one read-only integer; how it is compared is left to whoever sorts.
 */
package app.model.common

/** Something ordered by its priority. */
interface Prioritized {
    val priority: Int
}
