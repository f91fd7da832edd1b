/*
 * Checks for storage read access and, when it is missing, asks for it by one of two routes chosen
 * by StoragePermissionUtils.isScopedStorageEnabled(). Under scoped storage, access means persisted
 * read access. A missing grant is requested by registering a callback with StoragePermissionUtils
 * and navigating through ARouter with the path, so the result arrives later through that callback.
 * Otherwise a runtime permission is checked with ContextCompat and requested through
 * RxPermissions, and PermissionResultHandler turns the emitted Permission into the boolean result.
 * DialogPrefs records state along both routes.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage.BooleanCallbackAdapter
import app.storage.StoragePermissionUtils
import app.store.DialogPrefs
import app.strings.StringDecoder as ByteStringDecoder
import java.util.function.Consumer
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tbruyelle.rxpermissions3.EnsureEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import app.strings.StringDecoder

/**
 * 检查是否已授予所需权限。
 *
 * @param context 用于检查权限的Context。
 * @return 如果已授予权限返回true，否则返回false。
 */
fun hasPermission(context: Context): Boolean {
    // This branch mirrors the one in requestPermission, so a check here agrees with the route a
    // request would take.
    return if (StoragePermissionUtils.isScopedStorageEnabled()) {
        StoragePermissionUtils.hasPersistedReadAccess(context)
    } else {
        ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), 248)) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * 请求所需权限。
 *
 * @param context 用于请求权限的Context，可以是FragmentActivity或其他Context。
 * @param path 通过路由传递的路径参数。
 * @param callback 权限请求结果的回调，true表示权限被授予，false表示未授予。
 */
@SuppressLint("NewApi")
fun requestPermission(context: Context, path: String, callback: Consumer<Boolean>) {
    // 保存当前状态
    DialogPrefs.saveState(
        StringDecoder.decode(byteArrayOf(), 223),
        StringDecoder.decode(byteArrayOf(), 173)
    )

    // 根据是否启用作用域存储策略处理
    if (StoragePermissionUtils.isScopedStorageEnabled()) {
        // 如果已持有持久化读取权限，直接回调true
        if (StoragePermissionUtils.hasPersistedReadAccess(context)) {
            // The callback runs synchronously, before any navigation. The DialogPrefs.saveState
            // above has already run.
            callback.accept(true)
            return
        }

        // 定义权限请求结果回调
        val requestCallback: (Boolean) -> Unit = { result: Boolean ->
            callback.accept(result)
            DialogPrefs.savePending(
                ByteStringDecoder.decode(ByteArray(0), 163),
                ByteStringDecoder.decode(ByteArray(0), 203)
            )
        }

        // 再次检查权限
        if (StoragePermissionUtils.hasPersistedReadAccess(context)) {
            requestCallback.invoke(true)
            return
        }

        // 设置结果回调到存储权限工具类
        StoragePermissionUtils.setResultCallback(BooleanCallbackAdapter(requestCallback))

        // 通过路由跳转，传递路径参数
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(
            StringDecoder.decode(byteArrayOf(), 35)
        )
            .withString(
                ByteStringDecoder.decode(ByteArray(0), 20),
                path
            )
            .navigation()
    } else {
        // 确保context是FragmentActivity类型，否则返回
        if (context !is FragmentActivity) {
            // On this path the callback is never invoked, so the caller gets no result.
            return
        }

        // 使用Lambda定义权限请求结果回调，直接调用callback.accept(Boolean)
        val permOk = { ok: Boolean -> callback.accept(ok) }

        // 已有权限时直接回调true
        if (hasPermission(context)) {
            // Runs synchronously with true, and no RxPermissions request is made.
            permOk.invoke(true)
        } else {
            // 请求运行时权限
            val permissionRequester: RxPermissions = RxPermissions(context)
            // The activity's toString form is stored as the saved state value.
            val contextKey = context.toString()
            DialogPrefs.saveState(
                ByteStringDecoder.decode(ByteArray(0), 85),
                contextKey
            )

            // EnsureEach with one permission name makes the composed stream emit one Permission
            // for it. That Permission goes to PermissionResultHandler, and errors go to
            // Functions.ON_ERROR_MISSING rather than being handled here.
            val permissionRequestAction: EnsureEach = EnsureEach(
                permissionRequester,
                arrayOf(
                    ByteStringDecoder.decode(ByteArray(0), 109)
                )
            )

            // 绑定权限请求结果处理Callback
            ObservableJust(RxPermissions.TRIGGER)
                .compose(permissionRequestAction)
                .subscribe(
                    PermissionResultHandler(permOk, context),
                    io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        }
    }
}

/** The functions above under the name the scenes call them by. */
object PermissionHelper {
    @JvmStatic
    fun requestPermission(context: Context, path: String, callback: Consumer<Boolean>) =
        app.dialog.requestPermission(context, path, callback)
}
