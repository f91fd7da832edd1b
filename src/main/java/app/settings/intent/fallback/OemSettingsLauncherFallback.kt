/*
 * Opens vendor settings screens through explicit component Intents, and several screens have a
 * two-step chain. openAutoStartSettings, openComponentSettings, openGallery and openUnsupported
 * each try a first component. On any exception they try a second component with the same flags,
 * and they call the BaseIntentJumper method only if that also throws. openAppSettings and
 * openSystemSettings make a single attempt. Component names are decoded by StringDecoder inside
 * each try, so a decoding failure counts as a failed attempt. The result is true as soon as any
 * direct launch returns without throwing.
 */
package app.settings.intent.fallback

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.scenes.refresh.jump.BaseIntentJumper
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

// Like OemAutoStartLauncher, but some screens try a second component before using the base class behaviour.
class OemSettingsLauncherFallback : BaseIntentJumper() {

    override fun openAutoStartSettings(context: Context): Boolean {
        // Stays true if either component starts. For example, if the first throws
        // ActivityNotFoundException and the second starts, the method returns true without calling
        // the base class.
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 174), ByteStringDecoder.decode(byteArrayOf(), 77)))
            intent.addFlags(268435456)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The nested try runs only after the first component failed, and it uses the same
            // FLAG_ACTIVITY_NEW_TASK flag.
            try {
                val intent2 = Intent()
                intent2.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 91), ByteStringDecoder.decode(byteArrayOf(), 163)))
                intent2.addFlags(268435456);
                context.startActivity(intent2)
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached only after both components failed; the base class result is returned
                // unchanged.
                launched = super.openAutoStartSettings(context)
            }
        }
        return launched
    }

    override fun openAppSettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 100), ByteStringDecoder.decode(byteArrayOf(), 223)))
            // Single attempt with FLAG_ACTIVITY_NEW_TASK; there is no second component for this
            // screen.
            intent.addFlags(268435456)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            launched = super.openAppSettings(context)
        }
        return launched
    }

    /**
     * Both attempts use only FLAG_ACTIVITY_SINGLE_TOP (536870912), with no new-task flag.
     */
    override fun openComponentSettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 64), ByteStringDecoder.decode(byteArrayOf(), 144)));
            intent.addFlags(536870912)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The inner catch reuses the name e and shadows the first exception; each failure is
            // printed in its own catch before the next step runs.
            try {
                val intent2 = Intent()
                intent2.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 51), ByteStringDecoder.decode(byteArrayOf(), 186)));
                intent2.addFlags(536870912);
                context.startActivity(intent2)
            } catch (e: Exception) {
                e.printStackTrace()
                launched = super.openComponentSettings(context)
            }
        }
        return launched
    }

    /**
     * Both components get FLAG_ACTIVITY_SINGLE_TOP plus FLAG_ACTIVITY_NEW_DOCUMENT (524288), the
     * same flags as OemAutoStartLauncher.openGallery.
     */
    override fun openGallery(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 186), ByteStringDecoder.decode(byteArrayOf(), 125)))
            intent.addFlags(536870912)
            intent.addFlags(524288)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent2 = Intent()
                intent2.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 216)));
                intent2.addFlags(536870912);
                intent2.addFlags(524288);
                context.startActivity(intent2)
            } catch (e: Exception) {
                e.printStackTrace()
                launched = super.openGallery(context)
            }
        }
        return launched
    }

    /**
     * Single attempt with FLAG_ACTIVITY_SINGLE_TOP. OemAutoStartLauncher does not override this
     * method, so that class uses the base behaviour for this screen.
     */
    override fun openSystemSettings(context: Context): Boolean {
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 41)));
            intent.addFlags(536870912)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            launched = super.openSystemSettings(context)
        }
        return launched
    }

    override fun openUnsupported(context: Context): Boolean {
        // Returns true if either component starts; the base call is reached only when both throw.
        var launched = true
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 84)))
            intent.addFlags(536870912)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent2 = Intent()
                intent2.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 169), ByteStringDecoder.decode(byteArrayOf(), 9)));
                intent2.addFlags(536870912);
                context.startActivity(intent2)
            } catch (e: Exception) {
                e.printStackTrace()
                // The base call's result is not used: after both components fail, the method
                // returns false whatever the base class did.
                super.openUnsupported(context)
                launched = false
            }
        }
        return launched
    }
}
