/*
 * Builds HotNewsViewModel with a new NewsConfigApiHolder; any other requested class throws
 * IllegalArgumentException.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import news.config.impl.NewsConfigApiHolder

import app.strings.StringDecoder

/**
 * 热点新闻 ViewModel 工厂
 */
class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
        // HotNewsViewModel.
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HotNewsViewModel(NewsConfigApiHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 148))
    }
}
