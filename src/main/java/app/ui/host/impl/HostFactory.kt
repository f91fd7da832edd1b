/*
 * Builds a ViewGroupHost around the given parent group.
 */
package app.ui.host.impl

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun create(parent: ViewGroup): ViewGroupHost {
        return ViewGroupHost(parent)
    }
}
