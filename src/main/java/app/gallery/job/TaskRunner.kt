/*
 * Gives Task.Holder shorter names, plus a Task(value) function that wraps any value in a new
 * Holder.
 */
package app.gallery.job

/** The gallery's task queue, as its callers import it. */
typealias TaskRunner = Collector

typealias Holder = Task.Holder

/** The job arguments as the bin dialog builds them: Task(target) holds the target for the job. */
fun Task(value: Any): Task.Holder = Task.Holder(value)
