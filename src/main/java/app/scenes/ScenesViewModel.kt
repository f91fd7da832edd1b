/*
 * View model that empties the shared ItemRegistry item list when cleared; its companion init runs
 * once on class load.
 */
package app.scenes

import app.gallery.store.ItemRegistry
import app.ui.binding.BaseViewModel

class ScenesViewModel : BaseViewModel() {
    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 37)
        }
    }

    override fun onCleared() {
        // 视图模型销毁时清空项目列表
        ItemRegistry.instance.getItems().clear()
    }
}
