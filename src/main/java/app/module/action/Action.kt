/*
 * Contract for a single unit of work started by calling run.
 */
package app.module.action

interface Action {
    fun run()
}
