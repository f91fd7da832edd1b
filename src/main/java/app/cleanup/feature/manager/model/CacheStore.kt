/*
 * Passes the lookup straight to LastUsedTimes; null means no usage record was found for the
 * package.
 */
package app.cleanup.feature.manager.model

import android.content.Context
import app.cleanup.ui.point.data.LastUsedTimes

/** The last-use time of an installed app, as WxUserInfo reads it. */
object CacheStore {
    fun load(context: Context, packageName: String): Long? = LastUsedTimes.getLastUsedTime(context, packageName)
}
