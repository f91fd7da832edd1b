package app.feature.tab.loader.source

import app.base.core.lib.ui.application.ContainerHost
import app.feature.tab.config.model.entity.TabEntity

/** Loads a channel tab's page in its host activity, whose lifecycle the load follows. */
class ChannelLoader(@JvmField val owner: ContainerHost, @JvmField val config: TabEntity?)
