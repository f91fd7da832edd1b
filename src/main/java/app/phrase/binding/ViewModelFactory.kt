/*
 * Builds PhraseViewModel for ViewModelProvider and rejects every other requested class with
 * IllegalArgumentException.
 */
package app.phrase.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of PhraseViewModel, such as
        // ViewModel itself.
        return if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            PhraseViewModel() as T
        } else {
            throw IllegalArgumentException(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 12))
        }
    }
}
