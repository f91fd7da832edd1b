package app.cleanup.ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binding.BaseViewModel
import com.app.sceneslib.data.SecurityHelperHolder
import app.download.model.ContentType
import kotlinx.coroutines.launch
import oOo00O00.o0O00o00.o0Oo0O0O_2

class PointViewModel : BaseViewModel() {
    val useCase: Lazy<SecurityHelperHolder> = lazy { SecurityHelperHolder() }
    val menuListLiveData: o0Oo0O0O_2<List<ContentType>> = o0Oo0O0O_2()
    @get:JvmName("menuListData") @set:JvmName("menuListData")
    var menuList: o0Oo0O0O_2<List<ContentType>> = menuListLiveData

    /** Loads the check-up list: one entry for each check that finds something to fix. */
    fun getMenuList() {
        viewModelScope.launch { menuListLiveData.value = useCase.value.checker.getNetworks() }
    }
}
