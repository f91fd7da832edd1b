/*
 * Supplies GuideViewModel to ViewModelProvider and rejects other classes with
 * IllegalArgumentException.
 */
package app.guide.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes such as ViewModel also pass this check.
        if (modelClass.isAssignableFrom(GuideViewModel::class.java)) {
            return GuideViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 220))
    }
}
