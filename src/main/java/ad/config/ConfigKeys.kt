/*
 * All four aliases name one annotation type, so a field marked JsonKey, Encrypted, ConfigKey or
 * ConfigManager carries the same annotation at runtime.
 */
package ad.config

// The config models name their field-key annotation JsonKey or Encrypted; it is the runtime
// ConfigManager annotation that AnnotationFieldNamingStrategy resolves.
typealias ConfigManager = app.console.core.main.security.annotation.ConfigManager
typealias JsonKey = app.console.core.main.security.annotation.ConfigManager
typealias Encrypted = app.console.core.main.security.annotation.ConfigManager
typealias ConfigKey = app.console.core.main.security.annotation.ConfigManager
