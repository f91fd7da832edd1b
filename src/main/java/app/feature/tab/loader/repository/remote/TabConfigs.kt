package app.feature.tab.loader.repository.remote

import app.api.signed.ApiSession
import app.feature.tab.config.model.entity.TabEntity
import common.util.json.JsonUtils

/** The entry of tab [type] in the online config (its JSON under the tab's key), or null while the config holds none. */
fun findTabConfig(type: String): TabEntity? =
    ApiSession.getConfigValue(type).takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJson(it, TabEntity::class.java) }
