/*
 * Passes its three arguments unchanged to MiscUtils.createBundleWithKey and returns that Bundle,
 * adding no behaviour of its own.
 */
package app.util.bundle.helper

import android.os.Bundle
import app.util.misc.MiscUtils

/** [MiscUtils.createBundleWithKey] (checks the value, answers a new Bundle) under the name HotNewsActivity calls. */
object BundleFactory {
    @JvmStatic
    fun create(idxMsg: ByteArray, off: Int, key: String): Bundle = MiscUtils.createBundleWithKey(idxMsg, off, key)
}
