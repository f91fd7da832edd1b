/*
 * Requests runtime permissions through RxPermissions bound to the given fragment, and passes one
 * combined result to the callback.
 */
package app.image.gallery

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionHelper {
    fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        rationale: Array<String> = emptyArray(),
        callback: (Boolean) -> Unit
    ) {
        val permissionList = listOf(*permissions)
        val rxPermissions = RxPermissions(fragment)
        // request emits true only when every listed permission is granted.
        rxPermissions.request(*permissionList.toTypedArray())
            .subscribe { granted -> callback(granted) }
    }
}
