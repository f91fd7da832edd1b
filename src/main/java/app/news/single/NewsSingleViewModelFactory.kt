/*
 * Creates NewsSingleViewModel for ViewModelProvider, giving each instance a new ResourceBootstrap.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.impl.ResourceBootstrap
import oOo00O00.oOOOo0O.o0O0O0O0

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(ResourceBootstrap()) as T
        }
        // Any class that NewsSingleViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        throw IllegalArgumentException(o0O0O0O0.oOOoOOOO(byteArrayOf(), 184))
    }
}
