/*
 * Creates NewsTabViewModel instances for ViewModelProvider, giving each one a new
 * ResourceBootstrap.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.impl.ResourceBootstrap

class NewsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of NewsTabViewModel; any other
        // class throws.
        if (!modelClass.isAssignableFrom(NewsTabViewModel::class.java)) {
            throw IllegalArgumentException(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 88)
            )
        }
        @Suppress("UNCHECKED_CAST")
        return NewsTabViewModel(ResourceBootstrap()) as T
    }

}
