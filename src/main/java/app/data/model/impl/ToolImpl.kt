/*
 * Builds a list of ContentType entries on the IO dispatcher, with one entry for each unmet
 * condition. One is added when the fallback delegate is not ready, and another when a runtime
 * permission is not granted. Each entry wraps a decoded string, so an empty list means both checks
 * passed.
 */
package app.data.model.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.wifi.datasource.NetworkListProvider
import app.download.model.ContentType
import common.framework.core.base.app.component.AppComponentHolder
import app.module.api.FallbackDelegate
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.strings.StringDecoder as StringCipher

class ToolImpl : NetworkListProvider {

    override suspend fun getNetworks(): List<ContentType> {
        // The lambda's result becomes the function's return value, and the delegate query and
        // permission lookup run off the caller's thread.
        return withContext(Dispatchers.IO){
            val You = ArrayList<ContentType>()

            FallbackDelegate.isReady().let { ready ->
                if (!ready) {
                    You.add(ContentType(ObfuscatedStringDecoder.decode( byteArrayOf(),34)))
                }
            }

            // The permission is checked against the application context held by the base app
            // component.
            val hasPermission = ContextCompat.checkSelfPermission(
                AppComponentHolder.baseAppComponent.context,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 188)
            ) == PackageManager.PERMISSION_GRANTED

            // A missing permission is reported as its own entry
            if (!hasPermission) {
                You.add(
                    ContentType(
                        StringCipher.decode(
                            byteArrayOf(),
                            71
                        )
                    )
                )
            }

            // Entries keep the order of the checks, with readiness first and the permission
            // second.
            return@withContext You

        }

    }
}
