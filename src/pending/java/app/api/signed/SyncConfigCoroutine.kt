/*
 * Logs the config's key, saves the current time under OptionsStore.syncTimeKey in the timestamp
 * table, then loads options for that key.
 */
package app.api.signed

import app.strings.StringDecoder as StringCipher
import app.core.data.db.AppDatabase
import oO00o0O.o0O0O0O0.o00OoOOO

suspend fun syncConfigCoroutine(config: OnlinePersistence) {
    ConfigManager.logger.info(StringCipher.decode(byteArrayOf(), 88) + config.key + ")")
    val actionTime = System.currentTimeMillis()

    o00OoOOO.ooOo0oOO(
        AppDatabase.instance.timestampDao().saveTimestamp(OptionsStore.syncTimeKey, actionTime)
    )

    OptionsStore.load(config.key)
}
