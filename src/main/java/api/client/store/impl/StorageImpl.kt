/*
 * Stores one Batch as a Gson JSON string in the SettingsStore preferences and reads it back. save
 * serializes the batch, logs the result through MenuLog and writes the text only when it is
 * non-empty. load reads the stored text with an empty default and parses it. Serialization and
 * parsing exceptions are printed and reported as false or null rather than thrown.
 */
package api.client.store.impl

import api.client.store.Storage
import app.mine.menu.log.MenuLog
import app.menu.model.Batch
import app.cleanup.feature.mine.settings.SettingsStore
import app.strings.StringDecoder
import com.google.gson.Gson
import app.strings.StringDecoder as TextCipher

class StorageImpl : Storage {

    override fun save(batch: Batch): Boolean {
        val json = try {
            val gsonBuilder = Gson()
            gsonBuilder.toJson(batch)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        MenuLog.log(TextCipher.decode(byteArrayOf(), 47), TextCipher.decode(byteArrayOf(), 154) + json)
        // If serialization threw, json is null, so this returns false without writing to
        // preferences.
        if (json.isNullOrEmpty()) return false
        SettingsStore.instance.prefs.encode(StringDecoder.decode(byteArrayOf(), 227), json)
        return true
    }

    override fun load(): Batch? {
        val json = SettingsStore.instance.prefs.decodeString(StringDecoder.decode(byteArrayOf(), 253), "")
        MenuLog.log(StringDecoder.decode(byteArrayOf(), 78), TextCipher.decode(byteArrayOf(), 237) + json)
        // A missing entry comes back as the empty default, so load returns null before Gson runs.
        val isJson = json.isNotEmpty()
        if (!isJson) return null
        return try {
            val gson = Gson()
            gson.fromJson(json, Batch::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        init {
            // Runs the string decoder once when the class is initialized
            TextCipher.decode(byteArrayOf(), 59)
        }
    }
}
