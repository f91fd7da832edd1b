/*
 * Acts on a permission result: a grant refetches the network list into the point view model, and a
 * denial shows a toast.
 */
package app.cleanup.ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.feedback.ToastUtil
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.strings.StringDecoder as StringCipher
import kotlinx.coroutines.launch

class PermissionResultHandler(val fragment: PointFragment, permissions: Array<String>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            (fragment.viewModel as PointViewModel).run {
                viewModelScope.launch {
                    menuListLiveData.postValue(useCase.value.checker.getNetworks())
                }
            }
        } else {
            ToastUtil.showOnMainThread(StringCipher.decode(byteArrayOf(), 62))
        }
    }
}
