/*
 * Click listener for PermissionDialogFragment. It starts an activity from an Intent whose action
 * and URI scheme are decoded, using this app's package name as the URI part. Then it writes a
 * pending entry under the dialog's message and dismisses the dialog.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.context2.AppContext
import app.store.DialogPrefs
import app.strings.StringDecoder

class SettingsClickListener(val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 创建携带本应用包名的Intent
        val intent: Intent = Intent(StringDecoder.decode(byteArrayOf(), 56))
        // The activity is started from the application context, which has no task of its own, so
        // NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = Uri.fromParts(
            StringDecoder.decode(
                byteArrayOf(),
                203
            ), AppContext.getApplication().getPackageName(), null
        )
        intent.setData(uri)

        // 启动Intent
        AppContext.getAppContext().startActivity(intent)

        // 更新状态
        val message = dialog.message!!
        // message comes from PermissionResultHandler. If the dialog was shown without setting it,
        // the !! above throws.
        DialogPrefs.savePending(
            message,
            StringDecoder.decode(byteArrayOf(), 171)
        )

        dialog.dismiss()
    }
}
