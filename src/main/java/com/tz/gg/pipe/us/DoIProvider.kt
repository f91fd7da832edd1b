/*
 * prepare takes no arguments and returns nothing, so whatever it sets up stays inside the
 * implementation.
 */
package com.tz.gg.pipe.us

/** A service that AppProxy prepares at the start when a module registers it in ServiceLocator. */
interface DoIProvider {
    fun prepare()
}
