/*
 * Bundles a context, key, callback and cache flag for a request; activity returns the same
 * context.
 */
package app.cache.store

import ad.config.AppConfig
import android.content.Context

class RequestConfig (
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val callback: AppConfig,
    @JvmField val useCache: Boolean
) {
    val activity: Context
        get() = context
}
