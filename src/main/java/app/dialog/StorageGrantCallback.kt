/*
 * Assigning resultCallback replaces any earlier one, so only the last callback set hears the
 * answer, which is passed on through accept.
 */
package app.dialog

import app.storage.StoragePermissionUtils
import io.reactivex.rxjava3.functions.Consumer

/** Hands the grant page's answer (StoragePermissionUtils.resultCallback) on to [callback]. */
fun StoragePermissionUtils.setResultCallback(callback: Consumer<Boolean>) {
    resultCallback = { callback.accept(it) }
}
