/*
 * Pairs a label with a suspending action that returns a Boolean.
 */
package app.download.model

data class TaskItem(
    val label: String,
    val action: suspend () -> Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var priority: Int = 1
}
