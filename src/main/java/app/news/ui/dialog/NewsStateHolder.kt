package app.news.ui.dialog

import com.tz.gg.zz.lock.empty.NewsState
import support.state.ObservableValue

object NewsStateHolder {
    @JvmField
    var newsState = ObservableValue<NewsState>()

    @JvmStatic
    fun setStateIfEmpty(newState: NewsState) {
        if (newsState.value == null || newsState.value == NewsState.EMPTY) {
            newsState.value = newState
        }
    }
}
