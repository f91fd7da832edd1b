/*
 * Each check is a constant false and reads no device property, so a caller that branches on them
 * always takes its default path.
 */
package app.device.rom

/**
 * Which vendor ROM the device runs, for SettingsJumperProvider's choice of settings launcher.
 * The vendor names the checks compare against are not in the first commit, so no ROM is
 * recognised and the plain launcher (BaseIntentJumper) is chosen.
 */
object RomChecker {
    fun isOemSettingsRom(): Boolean = false
    fun isManufacturerRom(): Boolean = false
    fun isAutoStartRom(): Boolean = false
    fun isAltManufacturerRom(): Boolean = false
}
