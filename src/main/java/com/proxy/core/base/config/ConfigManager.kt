package com.proxy.core.base.config

/** The online app config's owner, under the package the config-update worker imports it from. */
typealias ConfigManager = app.api.signed.ConfigManager
