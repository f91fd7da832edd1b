/*
 * Builds a new SettingsStore on each call; it serves as the lazy initializer for
 * SettingsStore.instance.
 */
package app.cleanup.media.settings

object SettingsStoreFactory : () -> SettingsStore {
    override fun invoke(): SettingsStore {
        return SettingsStore()
    }
}
