/*
 * Holds the point screen's item list and fills it from the checker of a SecurityHelperHolder that
 * is created on first use.
 */
package app.cleanup.ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binding.BaseViewModel
import com.app.sceneslib.data.SecurityHelperHolder
import app.download.model.ContentType
import kotlinx.coroutines.launch
import oOo00O00.o0O00o00.AnyThreadLiveData

class PointViewModel : BaseViewModel() {
    val useCase: Lazy<SecurityHelperHolder> = lazy { SecurityHelperHolder() }
    val menuListLiveData: AnyThreadLiveData<List<ContentType>> = AnyThreadLiveData()
    /**
     * menuList starts as the same object as menuListLiveData. Reassigning it leaves
     * menuListLiveData unchanged, and that is the object getMenuList and the permission handler
     * write to.
     */
    @get:JvmName("menuListData") @set:JvmName("menuListData")
    var menuList: AnyThreadLiveData<List<ContentType>> = menuListLiveData

    /** Loads the check-up list: one entry for each check that finds something to fix. */
    fun getMenuList() {
        viewModelScope.launch { menuListLiveData.value = useCase.value.checker.getNetworks() }
    }
}
