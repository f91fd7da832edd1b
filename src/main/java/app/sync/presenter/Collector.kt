/*
 * Keeps a sync configuration and related values in live data that can be posted from any thread,
 * and uploads configurations as JSON. refresh chooses between the held config and a fresh default
 * by calendar day and passes it to saveConfig. saveConfig serializes it with the app Gson and
 * posts it on the IO scheduler, logging success or failure.
 */
package app.sync.presenter

import app.core.lib.base.di.holder.AppComponentHolder
import app.log.filter.LoggerFactory
import app.core.lib.base.network.api.ApiClient
import app.feature.main.base.ui.BaseViewModel
import app.lottery.goldfly.DateUtil
import app.sync.config.SyncConfig
import app.lottery.init.LotteryInitializer
import app.analytics.tracking.WeightedPicker
import app.strings.StringDecoder as ByteStringDecoder
import app.support.lang.ext.delegate.lazyinit.lazyValue
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.schedulers.Schedulers
import oOo00O00.o0O00o00.AnyThreadLiveData
import oOo00O00.oOOOo0O.o0O0O0O0

class Collector : BaseViewModel() {

    /**
     * The sync consumers set this and refresh reads it, but saveConfig never writes it back.
     */
    val config = AnyThreadLiveData<SyncConfig>()
    val count = AnyThreadLiveData<Int>()
    val result = AnyThreadLiveData<WeightedPicker.Item<GameAwardType>>()
    val items = AnyThreadLiveData<List<SyncConfig.SyncItem>>()

    val repositoryLazy = lazyValue {
        LotteryInitializer
    }

    /**
     * A null config is skipped, and the subscription goes to postEvent, so nothing is returned
     * here.
     */
    fun saveConfig(config: SyncConfig?) {
        config?.let {
            val json = AppComponentHolder.baseAppComponent.gson().toJson(it)
            val repository = repository()

            postEvent(
                ApiClient.service().post(ByteStringDecoder.decode(byteArrayOf(), 221), json)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        logger().info(o0O0O0O0.oOOoOOOO(byteArrayOf(), 67))
                    }, { e ->
                        logger().error(ByteStringDecoder.decode(byteArrayOf(), 8) + e.message)
                    })
            )
        }
    }

    fun refresh() {
        // A config stored on an earlier day is replaced by the default one
        if (DateUtil.isDifferentDay(config.value?.timestampMs)) {
            saveConfig(defaultConfig())
        } else {
            // If config holds no value and isDifferentDay reports the same day, saveConfig gets
            // null and does nothing.
            saveConfig(config.value)
        }
    }

    /**
     * Each call builds a new list and stamps the current time.
     */
    fun defaultConfig(): SyncConfig {
        val items = mutableListOf<SyncConfig.SyncItem>()

        items.add(SyncConfig.SyncItem(1, 0, 5, false))
        items.add(SyncConfig.SyncItem(5, 0, 10, false))
        items.add(SyncConfig.SyncItem(10, 0, 15, false))

        return SyncConfig(false, 0, 0, System.currentTimeMillis(), items, 15)
    }

    fun logger(): LoggerFactory.Logger {
        return LoggerFactory.create(o0O0O0O0.oOOoOOOO(byteArrayOf(), 143))
    }

    fun repository() = repositoryLazy.value
}
