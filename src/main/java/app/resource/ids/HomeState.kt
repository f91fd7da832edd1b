package app.resource.ids

import androidx.lifecycle.MutableLiveData
import app.ui.binding.BaseViewModel
import app.download.model.UpdateInfo
import app.home.config.HomeConfigStore
import app.home.config.ItemGroup

class HomeState : BaseViewModel() {

    val mainState = MutableLiveData<ItemGroup>()

    val dataSource = HomeConfigStore()

    val pageCount = MutableLiveData<Int>()

    fun setPageCount(count: Int) {
        pageCount.setValue(count)
    }

    // priority 10: header items
    fun createHeaderItem(
        itemType: Int,
        isRoot: Boolean = false,
        enabled: Boolean = false,
    ): UpdateInfo {
        return dataSource.createMenuItem(itemType, isRoot, enabled, 10)
    }

    // priority 20: footer items
    fun createFooterItem(
        itemType: Int,
        isRoot: Boolean = false,
        enabled: Boolean = false,
    ): UpdateInfo {
        return dataSource.createMenuItem(itemType, isRoot, enabled, 20)
    }

    // priority 30: error items
    fun createErrorItem(
        itemType: Int,
        isRoot: Boolean = false,
        enabled: Boolean = false,
    ): UpdateInfo {
        return dataSource.createMenuItem(itemType, isRoot, enabled, 30)
    }
}
