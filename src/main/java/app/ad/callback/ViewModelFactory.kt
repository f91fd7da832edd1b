/*
 * Builds a fresh NewsViewModel on every call when the requested class is NewsViewModel or one of
 * its supertypes; any other class throws IllegalArgumentException carrying the class name.
 */
package app.ad.callback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the scene pages' shared view model; the pages ask for it on their activity. */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            return NewsViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
