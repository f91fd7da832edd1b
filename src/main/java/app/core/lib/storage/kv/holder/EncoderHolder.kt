/*
 * getInstance returns the object itself, and encoder reads the MMKV instance afresh on each
 * access.
 */
package app.core.lib.storage.kv.holder

import app.store.MmkvStore

/** The app's key-value store (MMKV) under the holder name the tab items read it through. */
object EncoderHolder {
    @JvmStatic fun getInstance() = this

    val encoder get() = MmkvStore.getInstance().mmkv
}
