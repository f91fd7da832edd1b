/*
 * Wraps an activity as a container host whose parent is its android.R.id.content view, and
 * remembers one dispatched tag.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.nav.host.ContainerHost

class ActivityHost(override val activity: Activity) : ContainerHost {
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    private var tag: Any? = null

    /**
     * True only for the tag given to the latest dispatch, and false before any dispatch.
     */
    override fun canHandle(tag: Any): Boolean {
        return this.tag == tag
    }

    override fun dispatch(tag: Any) {
        this.tag = tag
    }

    override fun close() {}
}
