/*
 * Both answers come from static data. The ROM version is Build.DISPLAY, or empty text when that is
 * null. The debug check tests FLAG_DEBUGGABLE on the application info of AppContextHolder's
 * application, so that must be set up first.
 */
package app.device.rom.util

import android.content.pm.ApplicationInfo
import android.os.Build
import app.storage.AppContextHolder

/** Reads which ROM build the device runs. */
object RomChecker {
    /**
     * Wraps the version text so callers read it as romVersion.
     */
    class RomInfo(val romVersion: String)

    /** The ROM's build id as the system shows it. */
    fun getRomInfo(): RomInfo = RomInfo(Build.DISPLAY ?: "")

    /** Whether the app is a debuggable build. */
    fun debugFlag(): Boolean = AppContextHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Whether the ROM needs a pause after activities are finished in bulk: the first commit names none. */
    fun isRom(): Boolean = false
}
