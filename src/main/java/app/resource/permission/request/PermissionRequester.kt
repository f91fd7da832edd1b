/*
 * Forwards the storage-permission request to app.dialog through a static entry point that Java
 * callers can reach.
 */
package app.resource.permission.request

import android.content.Context
import java.util.function.Consumer

/** The storage-permission request (app.dialog's PermissionHelper). */
object PermissionRequester {
    /**
     * JvmStatic lets Java call PermissionRequester.request directly, without INSTANCE.
     */
    @JvmStatic
    fun request(context: Context, path: String, callback: Consumer<Boolean>) {
        app.dialog.requestPermission(context, path, callback)
    }
}
