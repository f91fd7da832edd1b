package app.core.ad.loader.base.host

/** The ad container under the name the native-ad list rows import. */
typealias ViewContext = app.nav.host.ContainerHost
