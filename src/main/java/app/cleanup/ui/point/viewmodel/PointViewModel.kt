package app.cleanup.ui.point.viewmodel

import app.ui.binding.BaseViewModel
import com.app.sceneslib.data.SecurityHelperHolder
import app.download.model.ContentType
import oOo00O00.o0O00o00.o0Oo0O0O_2

class PointViewModel : BaseViewModel() {
    val useCase: Lazy<SecurityHelperHolder> = lazy { SecurityHelperHolder() }
    val menuListLiveData: o0Oo0O0O_2<List<ContentType>> = o0Oo0O0O_2()
    var menuList: o0Oo0O0O_2<List<ContentType>> = menuListLiveData
}
