/*
 * Keeps one process-wide LiveData of NewsState for observers.
 */
package app.news.ui.dialog

import com.tz.gg.zz.lock.empty.NewsState
import androidx.lifecycle.MutableLiveData

object NewsStateHolder {
    @JvmField
    var newsState = MutableLiveData<NewsState>()

    @JvmStatic
    fun setStateIfEmpty(newState: NewsState) {
        // An existing non-EMPTY state wins; only an unset or EMPTY value is replaced.
        if (newsState.value == null || newsState.value == NewsState.EMPTY) {
            newsState.value = newState
        }
    }
}
