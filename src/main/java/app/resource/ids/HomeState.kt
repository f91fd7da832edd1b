/*
 * View model holding the home page's LiveData: the item group, a config loaded once when the model
 * is built, and the page count. Its three item factories differ only in the priority they pass to
 * createMenuItem (10, 20 or 30), which are the values HomeItemsCollector splits items on.
 */
package app.resource.ids

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.binding.BaseViewModel
import app.download.model.UpdateInfo
import app.home.config.HomeConfigStore
import app.home.config.ItemGroup

class HomeState : BaseViewModel() {

    val mainState = MutableLiveData<ItemGroup>()

    val dataSource = HomeConfigStore()

    /**
     * Declared after dataSource because property initializers run in order, and loadConfig needs
     * dataSource already set.
     */
    val homeConfigData = MutableLiveData(dataSource.loadConfig())

    val pageCount = MutableLiveData<Int>()

    /** The result view the home page puts above its menus; the first commit builds none. */
    fun createResultView(activity: Activity): View? = null

    fun setPageCount(count: Int) {
        pageCount.setValue(count)
    }

    // priority 10: header items
    fun createTopItem(
        itemType: Int,
        isRoot: Boolean = false,
        enabled: Boolean = false,
    ): UpdateInfo {
        return dataSource.createMenuItem(itemType, isRoot, enabled, 10)
    }

    // priority 20: footer items
    fun createMiddleItem(
        itemType: Int,
        isRoot: Boolean = false,
        enabled: Boolean = false,
    ): UpdateInfo {
        return dataSource.createMenuItem(itemType, isRoot, enabled, 20)
    }

    // priority 30: error items
    fun createBottomItem(
        itemType: Int,
        isRoot: Boolean = false,
        enabled: Boolean = false,
    ): UpdateInfo {
        return dataSource.createMenuItem(itemType, isRoot, enabled, 30)
    }
}
