/*
 * Turns an ADConfig into an ad item list, builds a request from a stored position, and schedules a
 * background preload of ad items that have no cache yet. refreshCache passes three gates in order:
 * the running flag, the builder state's isZero check, and the runtime enabled flag. Only then does
 * it set running and launch a job that waits, merges items from filter groups 0 to 2, and enqueues
 * one AdPreloadTask per uncached item. loadPositions and sendEvent suspend and log through
 * EventLogger.
 */
package app.ad.config

import app.ad.AdRuntime
import app.ad.core.coroutine.launchGlobal
import app.ui.state.model.QueryState
import app.model3.TaggedValue
import app.ads.loader.AdChannelName
import app.ads.loader.ConfigBuilder
import app.ad.loader.item.AdRequest
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ad.core.sdk.common.loader.item.AdSlotInfo
import app.ad.core.sdk.log.EventLogger
import app.ad.task.model.PreloadTask
import app.ad.task.preload.AdPreloadTask
import app.ad.task.preload.PreloadFilter
import app.ad.task.queue.PreloadQueue
import com.tencent.mmkv.MMKV
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.strings.StringDecoder as StringCipher

object ConfigHelper {

    /**
     * Returns the object itself, so callers written against an instance accessor still work.
     */
    val instance get() = this

    /** Load timeouts by ad type (none configured: the back end's default applies). */
    val adTimeouts = HashMap<String, Long>()

    /**
     * Returns whatever ConfigBuilder currently holds, which may be null.
     */
    fun getAdItemList(): AdItemList? = ConfigBuilder.getInstance().current()

    /** Runs a config loader ([ConfigLoadCoroutine.start], [fetchConfig]) in the background. */
    fun load(loader: suspend () -> Any?): Job = launchGlobal { loader() }

    /** The news source config that its source gave (the source has none while its server is not reached). */
    fun requestConfig(source: QueryState?): QueryState = checkNotNull(source)

    // set once a refresh has been started and never cleared here
    private val running = AtomicBoolean(false)

    /**
     * Throws NullPointerException when the config list is null or empty. Otherwise it maps
     * positions on the IO dispatcher and skips any position whose name, type or id is null. For
     * example, three positions with one null id give a list of two, and 2 is logged.
     */
    suspend fun loadPositions(config: ADConfig): AdItemList {
        val list = config.oooOO00
        if (list.isNullOrEmpty()) {
            throw NullPointerException(TextDecoder.decode(byteArrayOf(), 7))
        }

        return withContext(Dispatchers.IO) {
            val items = ArrayList<AdItem>()
            list.forEach { pos ->
                val name = pos.oooOO00 ?: return@forEach
                val type = pos.getType() ?: return@forEach
                val id = pos.oOooo0o ?: return@forEach
                items.add(AdItem(name, type, id))
            }
            EventLogger.Logs.info(
                AdChannelName.instance,
                StringCipher.decode(byteArrayOf(), 5),
                StringCipher.decode(byteArrayOf(), 216) + items.size + ""
            )

            AdItemList(items)
        }
    }

    suspend fun sendEvent(event: MMKV): AdRequest {
        // getString falls back to the given default when the key is absent, so the request is
        // built without a null check.
        val pos = event.getString(StringCipher.decode(byteArrayOf(), 147), "")

        EventLogger.Logs.info(
            AdChannelName.instance,
            StringCipher.decode(byteArrayOf(), 33),
            StringCipher.decode(byteArrayOf(), 113) + pos
        )

        val request = AdRequest(pos)
        return request
    }


    /**
     * Returns a Job only from the launching branch; every other path logs or returns silently and
     * yields null. Because nothing here clears running, each later call returns null once a job
     * has been launched.
     */
    fun refreshCache(): Job? {
        if (this.running.get()) {
            return null
        }
        val state: TaggedValue<AdItemList>? = ConfigBuilder.Companion.getInstance()
            .state.value
        // A null state skips this branch and reaches the else branch, where the logged isZero
        // value is null.
        if (state != null && state.isZero()) {
            val status = AdRuntime.instance.enabled.get()
            // When the runtime is disabled, running stays false, so a later call can still start
            // the refresh.
            if (!status) {
                EventLogger.Logs.warn(
                    AdChannelName.instance,
                    StringCipher.decode(byteArrayOf(), 236),
                    BuilderDecoder.appendDecoded(
                        byteArrayOf(), 59,
                        StringBuilder().append(StringCipher.decode(byteArrayOf(), 76)).append(status)
                    )
                )
                return null
            }
            // The flag is set before launching, so a second call made before the job runs returns
            // null instead of starting another job.
            this.running.set(true)
            return launchGlobal {
                // The job waits 5000 ms before it reads the builder's loaded flag and item list.
                delay(5000)
                val filter = PreloadFilter.getInstance()
                val list: ArrayList<PreloadTask>?
                if (!ConfigBuilder.Companion.getInstance().loaded) {
                    EventLogger.Logs.info(
                        AdChannelName.instance,
                        TextDecoder.decode(byteArrayOf(), 170),
                        StringCipher.decode(byteArrayOf(), 128)
                    )
                    list = null
                } else {
                    val items = ConfigBuilder.Companion.getInstance().itemList()
                    if (items == null) {
                        EventLogger.Logs.info(
                            AdChannelName.instance,
                            TextDecoder.decode(byteArrayOf(), 231),
                            StringCipher.decode(byteArrayOf(), 159)
                        )
                        list = null
                    } else {
                        // merge the items of the first three groups, keeping order and dropping duplicates
                        val set = LinkedHashSet<AdItem>()
                        filter.itemsFor(items, 0)?.let { set.addAll(it) }
                        filter.itemsFor(items, 1)?.let { set.addAll(it) }
                        filter.itemsFor(items, 2)?.let { set.addAll(it) }
                        // An empty merged set leaves list null, so the log prints null rather than
                        // 0.
                        if (set.isNotEmpty()) {
                            list = ArrayList()
                            for (item in set) {
                                // Cached items are skipped, so list can be empty but not null. For
                                // example, groups {A,B}, {B,C} and null merge into A,B,C; if B is
                                // cached, tasks are made for A and C.
                                if (!filter.hasCache(item)) {
                                    val slot = AdSlotInfo(item.name)
                                    list.add(AdPreloadTask(slot, item, null))
                                }
                            }
                        } else {
                            list = null
                        }
                    }
                }
                EventLogger.Logs.info(
                    AdChannelName.instance, TextDecoder.decode(byteArrayOf(), 55),
                    "${StringCipher.decode(byteArrayOf(), 119)}${list?.size}]"
                )
                // Tasks are enqueued in the set's insertion order, so group 0 items come first.
                list?.forEach { PreloadQueue.getInstance().enqueue(it) }
            }
        } else {
            EventLogger.Logs.warn(
                AdChannelName.instance,
                TextDecoder.decode(byteArrayOf(), 211),
                BuilderDecoder.appendDecoded(
                    byteArrayOf(), 245,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 59)).append(state?.isZero())
                )
            )
        }
        return null
    }
}
