/*
 * Default IntentJumper that opens system screens by starting intents built from decoded action
 * strings or component names. Each method follows one pattern: build the intent, add launch flags,
 * start it and return true; any exception is printed, a failure dialog is shown and false is
 * returned, so callers branch on the Boolean instead of catching. The class is open, so its
 * methods can be overridden one at a time.
 */
package app.scenes.refresh.jump

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import cleanup.tools.dialog.ToolsFailureDialog

open class BaseIntentJumper : IntentJumper {
    override fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // SDK_INT above 28 means API 29 or later, so newer releases get a different action
            // string than older ones.
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = StringCipher.decrypt(byteArrayOf(), 230)
            } else {
                intent.action = StringCipher.decrypt(byteArrayOf(), 164)
            }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work when the
            // context is not an Activity.
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showFailureDialog(context)
            false
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // Targets one explicit component; if that activity is not present on the device,
            // startActivity throws and the catch path shows the failure dialog.
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 248), ByteStringDecoder.decode(byteArrayOf(), 143))
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showFailureDialog(context)
            false
        }
    }

    override fun openGallery(context: Context): Boolean {
        return try {
            // The external images content URI is set as the intent's data, so an app that handles
            // that URI receives it.
            val intent = Intent(StringCipher.decrypt(byteArrayOf(), 7), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(536870912)
            intent.addFlags(524288)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showFailureDialog(context)
            false
        }
    }

    override fun openSystemSettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringCipher.decrypt(byteArrayOf(), 120))
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showFailureDialog(context)
            false
        }
    }

    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 65))
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showFailureDialog(context)
            false
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 64))
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showFailureDialog(context)
            false
        }
    }

    /**
     * Starts nothing: it shows the failure dialog directly and always returns false, the same
     * result the other methods give on failure.
     */
    override fun openUnsupported(context: Context): Boolean {
        ToolsFailureDialog.showFailureDialog(context)
        return false
    }
}
