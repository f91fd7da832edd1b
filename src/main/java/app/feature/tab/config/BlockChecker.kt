/*
 * Callers test each block and, when one holds, record it with BlockStatus under its kind and the
 * page number. Every check reads live state on each call, and the object keeps none.
 */
package app.feature.tab.config

import android.content.Context
import android.net.ConnectivityManager
import app.analytics.tracking.AppProxy
import app.api.signed.ConfigManager
import app.base.core.block.status.BlockStatus

/**
 * Whether a tab's online page may load now: not without a network (context), not before the online
 * config has come (config), not before the app has started (state). Each block is recorded with its page.
 */
object BlockChecker {
    fun isBlockedByContext(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected != true
    }

    /**
     * A null current config means the online config has not arrived yet.
     */
    fun isBlockedByConfig(): Boolean = ConfigManager.currentConfig() == null

    fun isBlockedByState(): Boolean = !AppProxy.isInitialized()

    fun recordContextBlock(page: Int) = BlockStatus.record(BlockStatus.CONTEXT, page)

    fun recordConfigBlock(page: Int) = BlockStatus.record(BlockStatus.CONFIG, page)

    fun recordStateBlock(page: Int) = BlockStatus.record(BlockStatus.STATE, page)
}
