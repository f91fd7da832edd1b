/*
 * Decides where saved pictures go from the running Android version alone.
 */
package com.device.rom.check

import android.os.Build

/**
 * Whether saved pictures go under Pictures (rather than DCIM). The first commit keeps no rule for it;
 * here it is the scoped-storage system (Android 10+), where the media store files images by folder.
 */
object RomChecker {
    /**
     * True on API 29 and above; on any older system, false.
     */
    fun isRomMatched(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
