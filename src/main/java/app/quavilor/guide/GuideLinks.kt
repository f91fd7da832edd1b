/*
 * Extension shims that give the guide the member names it calls, each forwarding to an existing
 * call. The session reads the config manager's current snapshot, and settings writes go to the
 * store's single long value.
 */
package app.quavilor.guide

import ad.config.AnnotationFieldNamingStrategy
import ad.config.AppConfig
import app.api.signed.ApiSession
import app.api.signed.ConfigManager
import app.api.signed.ConfigSnapshot
import app.cleanup.media.settings.SettingsStore
import com.google.gson.GsonBuilder

// The guide calls these members under names their classes (other areas') do not give; joined here.

internal val ApiSession.instance: ApiSession get() = this

/** The session: the online config held now, null until a valid one came. */
internal fun ApiSession.getSession(): ConfigSnapshot? = ConfigManager.currentConfig()

/** The user's SDK settings, read from the config values by AppConfig's field keys. */
internal fun ConfigSnapshot.getUserInfo(): AppConfig? =
    GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create().let { it.fromJson(it.toJsonTree(toMap()), AppConfig::class.java) }

/**
 * Returns the store's shared instance; the companion receiver only lets the call read as
 * SettingsStore.getInstance().
 */
internal fun SettingsStore.Companion.getInstance(): SettingsStore = SettingsStore.instance

/** The last guide tap time is the long value the store keeps. */
internal fun SettingsStore.setLastClickTime(time: Long) = putLong(time)
