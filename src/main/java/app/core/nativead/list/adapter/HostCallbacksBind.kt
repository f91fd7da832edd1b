package app.core.nativead.list.adapter

import app.nav.host.ContainerHost
import app.nav.host.HostCallbacks
import app.ui.view.ViewFactory

/** Binds an already loaded ad into a recycled row (HostCallbacks.onOpen). */
fun HostCallbacks.bind(source: ContainerHost, target: ViewFactory) = onOpen(source, target)
