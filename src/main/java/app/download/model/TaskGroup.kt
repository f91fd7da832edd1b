/*
 * Groups TaskItem entries under a title and subtitle, and items may be null.
 */
package app.download.model

data class TaskGroup(
    val title: String,
    val subtitle: String,
    val items: List<TaskItem>?,
)
