/*
 * Wraps a plain view group as a container host with no activity, and remembers the latest
 * dispatched tag.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.ViewGroup
import app.nav.host.ContainerHost

class ViewGroupHost(private val parentGroup: ViewGroup) : ContainerHost {
    override val parent: ViewGroup
        get() = parentGroup

    override val activity: Activity?
        get() = null

    private var tag: Any? = null

    override fun canHandle(tag: Any): Boolean {
        return this.tag == tag
    }

    override fun dispatch(tag: Any) {
        this.tag = tag
    }

    /**
     * Closing removes every child view from the wrapped group.
     */
    override fun close() {
        parentGroup.removeAllViews()
    }
}
