package app.annotation

/** The config models' field-key annotation (ConfigManager) under the name AppConfig imports. */
typealias Collector = app.console.core.main.security.annotation.ConfigManager
