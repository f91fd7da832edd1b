/*
 * Holds one config answer: all five parts are optional, fixed at construction and read through
 * getters, and only the key/value map decides validity.
 */
package app.api.signed

import app.api.signed.model.ConfigEntry

/** One answer of the online app config: the key/value settings ([getConfigValue][ApiSession.getConfigValue] reads them) and the structured entry. */
class ConfigSnapshot(
    private val values: Map<String, String>? = null,
    private val entry: ConfigEntry? = null,
    private val remoteSettings: PopupSettings? = null,
    private val settings: ad.config.RemoteSettings2? = null,
    private val remote: ad.config.RemoteSettings? = null
) {
    /** An answer counts once it carries settings; the empty default does not. */
    fun isValid(): Boolean = values != null

    /**
     * A snapshot without settings reads as an empty map, so lookups find no key instead of
     * failing.
     */
    fun toMap(): Map<String, String> = values ?: emptyMap()

    /**
     * The entry is returned even from a snapshot that isValid rejects; ConfigManager.current
     * filters those out first.
     */
    fun entry(): ConfigEntry? = entry

    fun getRemoteSettings(): PopupSettings? = remoteSettings

    /** The feature switches (`csy`, `ccy`, ...) that the home tab items check. */
    fun getRemote(): ad.config.RemoteSettings? = remote

    /** The ad settings (hosts and their endpoints) that [ConnectionTracker][app.keepalive.core.ConnectionTracker] reads. */
    fun remoteSettings(): ad.config.RemoteSettings2? = settings

    /** The pop-up scene limits: how often a scene may show ([PopupSceneArgs][app.popup.scene.PopupSceneArgs] reads them). */
    class PopupSettings(private val maxShows: Int? = null, private val tokenCount: Int? = null) {
        /**
         * Both are nullable, so a limit the answer left out reads as null, not zero.
         */
        fun getMaxShows(): Int? = maxShows
        fun getTokenCount(): Int? = tokenCount
    }
}
