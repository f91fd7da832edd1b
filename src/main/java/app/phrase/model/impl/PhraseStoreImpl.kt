/*
 * Keeps the phrase store in a private preferences file, with one key for each field. The
 * quota_created key also marks whether a quota was ever saved.
 */
package app.phrase.model.impl

import android.content.Context
import app.base.di.AppComponentHolder
import app.phrase.model.api.PhraseStore
import app.phrase.state.Position
import app.phrase.state.Quota
import app.lottery.goldfly.DateUtil

/** Keeps the day's quota and progress in the app's preferences. */
class PhraseStoreImpl : PhraseStore {
    private val prefs = AppComponentHolder.baseAppComponent.context()
        .getSharedPreferences("phrase_store", Context.MODE_PRIVATE)

    override fun clear() {
        // Empties the file only when a saved quota dates from an earlier day. With no saved quota
        // nothing is removed, progress included.
        if (prefs.contains("quota_created") && DateUtil.isDifferentDay(prefs.getLong("quota_created", 0))) {
            prefs.edit().clear().apply()
        }
    }

    override fun getState(): Quota {
        // Without a saved quota this returns the default Quota(). The fallbacks below, a limit of
        // 50 and zeros, only cover single missing fields.
        if (!prefs.contains("quota_created")) return Quota()
        return Quota(
            prefs.getLong("quota_created", 0),
            prefs.getInt("quota_limit", 50),
            prefs.getInt("quota_used", 0),
            prefs.getInt("quota_reserved", 0),
            prefs.getInt("quota_remaining", 0)
        )
    }

    /**
     * With nothing saved this gives row 0, column 0 and the current time, so the time differs on
     * each call until put runs.
     */
    override fun getProgress(): Position =
        Position(prefs.getInt("position_row", 0), prefs.getInt("position_column", 0), prefs.getLong("position_time", System.currentTimeMillis()))

    override fun remove(quota: Quota) {
        // apply updates the in-memory values at once, so a following getState sees them; the disk
        // write happens in the background.
        prefs.edit().putLong("quota_created", quota.createdAt).putInt("quota_limit", quota.limit)
            .putInt("quota_used", quota.used).putInt("quota_reserved", quota.reserved)
            .putInt("quota_remaining", quota.remaining).apply()
    }

    override fun put(position: Position) {
        prefs.edit().putInt("position_row", position.row).putInt("position_column", position.column)
            .putLong("position_time", position.timestamp).apply()
    }
}
