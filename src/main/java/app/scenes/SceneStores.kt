/*
 * Extension shims so that scene hooks can write CacheHelper.instance and ItemRegistry.getItems().
 */
package app.scenes

import app.gallery.store.ItemRegistry
import app.storage.mmkv.CacheHelper

/** The scene hooks reach the cache helper and the item registry under these names. */
internal val CacheHelper.instance: CacheHelper
    get() = this

/**
 * Returns the registry's items property as it is.
 */
internal fun ItemRegistry.getItems() = items
