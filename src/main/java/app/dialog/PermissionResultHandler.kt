/*
 * Turns the single Permission emitted by the RxPermissions request into a result. A grant invokes
 * the callback with true. A denial where a rationale may still be shown invokes it with false. Any
 * other denial shows PermissionDialogFragment and invokes no callback. Each branch first writes a
 * DialogPrefs pending entry.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.context2.AppContext
import app.core.feature.R
import app.store.DialogPrefs
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

/**
 * T is unconstrained, but accept casts to Permission, so any other emitted type throws
 * ClassCastException.
 */
class PermissionResultHandler<T : Any>(
    val callback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : Consumer<T> {
    override fun accept(result: T) {
        val permResult = result as Permission
        if (permResult.granted) {
            DialogPrefs.savePending(ByteStringDecoder.decode(ByteArray(0), 59), ByteStringDecoder.decode(ByteArray(0), 19))
            callback.invoke(true)
            return
        }

        // True means the user denied, but the system still allows asking again.
        if (permResult.shouldShowRequestPermissionRationale) {
            DialogPrefs.savePending(ByteStringDecoder.decode(ByteArray(0), 23), StringDecoder.decode(ByteArray(0), 237))
            callback.invoke(false)
            return
        }

        // 其余情况：弹出权限说明对话框
        DialogPrefs.savePending(StringDecoder.decode(ByteArray(0), 239), StringDecoder.decode(ByteArray(0), 192))

        // This branch never calls callback, so the caller of requestPermission receives no result.
        val dialog = PermissionDialogFragment()
        val titleResId = R.string.scenes_write_phone_permission
        val title = AppContext.resources2.getString(titleResId)
        val contentResId = R.string.scenes_clean_need_permiss
        val content = AppContext.resources2.getString(contentResId)

        // The same content string is passed to createBundleWithKey and also stored under its own
        // key below.
        val bundle = MiscUtils.createBundleWithKey(ByteArray(0), 104, content)
        bundle.putString(StringDecoder.decode(ByteArray(0), 233), title)
        bundle.putString(StringDecoder.decode(ByteArray(0), 22), content)
        dialog.setArguments(bundle)

        val fragmentManager = activity.getSupportFragmentManager()
        val key = StringDecoder.decode(ByteArray(0), 69)
        val activityKey = activity.toString()
        // SettingsClickListener later reads dialog.message, so it must be set before the dialog is
        // shown.
        dialog.message = key
        DialogPrefs.saveState(key, activityKey)
        dialog.showDialog(fragmentManager, ByteStringDecoder.decode(ByteArray(0), 85))
    }
}
