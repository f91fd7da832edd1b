/*
 * Reports true on RESULT_OK; any other or null code bumps PermissionRequester's shared count and
 * requests again, reporting false once the count reaches two.
 */
package app.sdk.helper

import android.app.Activity.RESULT_OK
import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback

class PermissionRetryCallback(private val callback: ResultCallback<Any?>, private val activity: FragmentActivity) : (Int?) -> Unit {
    override fun invoke(resultCode: Int?) {
        if (resultCode != null && resultCode == RESULT_OK) {
            callback.accept(true)
        } else {
            val requester = PermissionRequester.instance
            // Starting from zero, the first failure makes 1 and requests again; the second makes 2
            // and stops.
            val retries = ++PermissionRequester.requestCount
            // Gives up once the request has been made twice.
            if (retries >= 2) {
                callback.accept(false)
            } else {
                requester.requestPermission(activity, callback)
            }
        }
    }
}
