package app.device.rom.util

import android.os.Build

/** Reads which ROM build the device runs. */
object RomChecker {
    class RomInfo(val romVersion: String)

    /** The ROM's build id as the system shows it. */
    fun getRomInfo(): RomInfo = RomInfo(Build.DISPLAY ?: "")
}
