/*
 * Opens device settings screens by building an explicit Intent for a component whose package and
 * class names come from StringDecoder, then starting it on the given Context. Each override tries
 * that one component first. Any exception from decoding the names or from starting the activity is
 * printed, and the matching BaseIntentJumper method runs instead. The result is true when the
 * direct launch returns without throwing; otherwise it is the base class result, except in
 * openUnsupported.
 */
package app.settings.intent.fallback

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.scenes.refresh.jump.BaseIntentJumper
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

// Opens vendor screens by explicit component; if launching fails, the base class behaviour is used.
class OemAutoStartLauncher : BaseIntentJumper() {

    /**
     * Uses only FLAG_ACTIVITY_SINGLE_TOP (536870912) and FLAG_ACTIVITY_NEW_DOCUMENT (524288), with
     * no FLAG_ACTIVITY_NEW_TASK, unlike openAppSettings below.
     */
    override fun openGallery(context: Context): Boolean {
        // Starts as true, so only a thrown exception can change the returned value.
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 118), ByteStringDecoder.decode(byteArrayOf(), 38)))
            intent.addFlags(536870912)
            intent.addFlags(524288)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The catch takes any Exception, so a missing component (ActivityNotFoundException)
            // and a decoding failure both end up here, and the base result is returned as is.
            launched = super.openGallery(context)
        }
        return launched
    }

    override fun openAppSettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 239), ByteStringDecoder.decode(byteArrayOf(), 206)))
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is
            // called on a Context that is not an Activity.
            intent.addFlags(268435456)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            launched = super.openAppSettings(context)
        }
        return launched
    }

    override fun openComponentSettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 204)))
            intent.addFlags(536870912)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            launched = super.openComponentSettings(context)
        }
        return launched
    }

    /**
     * Same single-attempt pattern with FLAG_ACTIVITY_NEW_TASK; if the component cannot be started,
     * the base openAutoStartSettings decides the result.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 103), ByteStringDecoder.decode(byteArrayOf(), 232)))
            intent.addFlags(268435456)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            launched = super.openAutoStartSettings(context)
        }
        return launched
    }

    override fun openSecuritySettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 56), ByteStringDecoder.decode(byteArrayOf(), 190)))
            intent.addFlags(268435456)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            launched = super.openSecuritySettings(context)
        }
        return launched
    }

    override fun openUnsupported(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 95)))
            intent.addFlags(536870912)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The Boolean from the base call is not used: when the direct launch fails, this
            // method returns false even if the base class opened a screen.
            super.openUnsupported(context)
            launched = false
        }
        return launched
    }
}
