/*
 * Applies the given config snapshot through ConfigManager.
 */
package app.api.signed

suspend fun updateConfigCoroutine(config: ConfigSnapshot) {
    ConfigManager.applyConfig(config)
}
