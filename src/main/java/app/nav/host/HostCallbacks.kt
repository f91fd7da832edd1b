/*
 * Host callbacks for opening or replacing a view, plus closing.
 */
package app.nav.host

import app.ui.view.ViewFactory

interface HostCallbacks {
    fun onOpen(source: ContainerHost, target: ViewFactory): Boolean
    fun onReplace(source: ContainerHost, from: ViewFactory, to: ViewFactory): Boolean
    fun close()
}
