/*
 * Base of the start-screen steps. label defaults to the runtime class's simple name.
 */
package app.framework.ui.base.core.task

/** One step that the start screen runs before it hands on to the main screen. */
abstract class StartupTask {
    abstract fun execute()

    open fun label(): String = javaClass.simpleName
}
