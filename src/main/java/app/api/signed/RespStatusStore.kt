/*
 * Both go through KvPrefs; a missing key reads back as an empty string, and a null result is
 * turned into one too.
 */
package app.api.signed

import app.base.store.kv.KvPrefs

/** Writes and reads the online config's last response status in the key-value preferences. */
internal fun persistRespStatus(key: String, status: String) = KvPrefs.putString(key, status)

internal fun readRespStatus(key: String): String = KvPrefs.getString(key, "") ?: ""
