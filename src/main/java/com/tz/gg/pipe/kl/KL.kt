/*
 * loader() hands back a Loader, and calling its load() runs the prefetch.
 */
package com.tz.gg.pipe.kl

/** The content service that AppProxy prefetches when a module registers it in ServiceLocator. */
interface KL {
    fun loader(): Loader

    interface Loader {
        fun load()
    }
}
