/*
 * Being a fun interface, any two-argument lambda converts to it; ModuleListener's arguments may
 * both be null.
 */
package app.module.api

/** A module's event listener: an event name and its code. */
fun interface Listener<E, C> {
    fun invoke(event: E, code: C)
}

/** The listener a [Module] takes. */
typealias ModuleListener = Listener<String?, Int?>
