/*
 * Builds CoolDownViewModel instances for ViewModelProvider when CoolDownFragment requests its task
 * view model.
 */
package app.cooldown.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder as ObfuscatedStringDecoder

class CoolDownViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val cls = modelClass

        // The check accepts CoolDownViewModel or any supertype of it; any other class throws.
        if (!cls.isAssignableFrom(CoolDownViewModel ::class.java)) {
            throw IllegalArgumentException(ObfuscatedStringDecoder.getString(byteArrayOf(), 163))
        }
        @Suppress("UNCHECKED_CAST")
        return CoolDownViewModel () as T
    }
}
