package app.base.core.block.status

import app.analytics.tracking.AppProxy
import app.api.signed.ConfigManager
import app.base.di.AppComponentHolder
import android.content.Context
import android.net.ConnectivityManager

/** The last block of a tab's page (its kind and page) and what each kind of block was checked on. */
object BlockStatus {
    const val CONTEXT = 1
    const val CONFIG = 2
    const val STATE = 3

    @Volatile var kind = 0
    @Volatile var page = 0

    fun record(kind: Int, page: Int) {
        this.kind = kind
        this.page = page
    }

    fun contextBlockInfo(): String {
        val manager = AppComponentHolder.baseAppComponent.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo.toString()
    }

    fun configBlockInfo(): String = ConfigManager.currentConfig().toString()

    fun stateBlockInfo(): String = AppProxy.isInitialized().toString()

    fun blockMessage(): String = "$kind:$page"
}
