/*
 * Supplies the key names an abstract page store uses, returning four strings held in CacheState
 * rather than literals.
 */
package app.cache.expiry

import ads.dialog.launcher.PageSync

class CacheKeys : PageSync.AbstractPageStore() {

    override val namespace: String get() = CacheState.separator

    override val countKey: String get() = CacheState.expiredMessage

    override val timestampKey: String get() = CacheState.logTag

    override val legacyCountKey: String get() = CacheState.cacheKey
}
