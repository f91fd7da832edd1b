/*
 * Wraps a view group as the ContainerHost the ad loader draws into, making a new wrapper on each
 * call.
 */
package app.platform.ads.core.request

import android.view.ViewGroup
import app.nav.host.ContainerHost
import app.ui.host.impl.ViewGroupHost

/** An ad's place on a page (written from EmptyScreenFragment). */
object AdContainer {
    @JvmStatic
    fun from(group: ViewGroup): ContainerHost = ViewGroupHost(group)
}
