/*
 * Ignores modelClass and returns a fresh ScenesViewModel on every call, cast unchecked to the
 * requested type T.
 */
package app.scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 创建 [ScenesViewModel] 的视图模型工厂
 */
class ScenesViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScenesViewModel() as T
    }
}
