/*
 * Orders tasks by falling priority: priorities 3 and 1 give 1 − 3 = −2, so priority 3 comes first.
 */
package app.scheduler

object TaskComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task) = o2.priority - o1.priority
}
