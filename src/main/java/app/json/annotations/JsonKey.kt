package app.json.annotations

/** The field-key annotation of the config models (see ad.config.AnnotationFieldNamingStrategy). */
typealias JsonKey = app.console.core.main.security.annotation.ConfigManager
