/*
 * Waits one second, then sorts the target into a security type by looking for decoded markers in
 * its password field. It returns true for every type except the fallback.
 */
package app.data.model.impl

import app.network.data.WifiInfo2
import kotlinx.coroutines.delay
import app.strings.StringDecoder as StringCipher

internal suspend fun checkEncrypt(target: WifiInfo2?): Boolean {
    delay(1000)

    // A null target returns true without any inspection.
    if (target == null)
        return true

    val capabilities = target.password
    // The first marker that matches wins, so the order of these branches decides the type when
    // several markers match.
    val encrypted = when {
        capabilities.contains(StringCipher.decode(byteArrayOf(), 157)) -> 2
        capabilities.contains(StringCipher.decode(byteArrayOf(), 231)) -> 4
        capabilities.contains(StringCipher.decode(byteArrayOf(), 11)) -> 3
        else -> 1
    }

    // Only the fallback type 1 counts as not encrypted
    return encrypted != 1
}
