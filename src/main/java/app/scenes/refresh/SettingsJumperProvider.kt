/*
 * Picks which IntentJumper the app uses to open system settings screens, based on what RomChecker
 * reports about the device ROM. One provider lives behind the lazy holder, and pickJumper builds a
 * new jumper object on each call.
 */
package app.scenes.refresh

import app.common.util.CoroutineUtils
import app.device.rom.RomChecker
import app.scenes.refresh.jump.BaseIntentJumper
import app.scenes.refresh.jump.IntentJumper
import app.settings.intent.fallback.ManufacturerAutoStartSettings
import app.settings.intent.fallback.ManufacturerAutoStartSettingsAlt
import app.settings.intent.fallback.OemAutoStartLauncher
import app.settings.intent.fallback.OemSettingsLauncherFallback
import app.strings.StringDecoder as StringCipher

class SettingsJumperProvider {

    companion object {
        @JvmField
        val jumperLazy = CoroutineUtils.lazy {
            SettingsJumperProvider()
        }

        init {
            // The decoded value is not used
            StringCipher.decrypt(byteArrayOf(), 137)
        }

        fun getInstance(): SettingsJumperProvider = jumperLazy.value
    }

    /**
     * The checks run in this order and the first true one wins, so a ROM that matches several
     * checks gets the earliest listed jumper; BaseIntentJumper is the fallback when none match.
     */
    fun pickJumper(): IntentJumper {
        return when {
            RomChecker.isOemSettingsRom() -> OemSettingsLauncherFallback()
            RomChecker.isManufacturerRom() -> ManufacturerAutoStartSettings()
            RomChecker.isAutoStartRom() -> OemAutoStartLauncher()
            RomChecker.isAltManufacturerRom() -> ManufacturerAutoStartSettingsAlt()
            else -> BaseIntentJumper()
        }
    }
}
