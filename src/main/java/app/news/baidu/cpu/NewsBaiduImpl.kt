/*
 * Supplies news channel lists and news pages by loading native content through the Baidu
 * NativeCPUManager SDK, and keeps a small in-memory cache of fetched lists. Channel lists are
 * fixed tables chosen by an integer. A page fetch reads the latest source configuration from
 * PageCache, builds a CPUAdRequest with a stored custom user id and the app's font size, and
 * suspends on the IO dispatcher until the SDK listener resumes it. getNewsByCategory goes through
 * fetchNewsPage with the companion's sourceInfo channel. The cache methods act only when PageCache
 * is in strict mode, and the companion state is shared by every instance.
 */
package app.news.baidu.cpu

import app.model3.TaggedValue
import app.storage.AppContextHolder
import app.storage.ConfigManager
import app.nav.screen.PageCache
import app.ui.state.model.MediaItem2
import app.ui.state.model.QueryState as NewsSourceConfig
import app.ui.state.model.StringPair
import ad.CpuAdBridge
import app.strings.StringDecoder as ByteStringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.strings.StringDecoder
import common.settings.font.FontSizeSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.config.api.NewsConfigService
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsConfigService {
    /**
     * Both SDK permission flags are set on construction, so they are already in place before any
     * loadAd call made through this instance.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Builds a new list on each call: 12 pairs for i = 0, 8 pairs for i = 2, and an empty list for
     * any other value. The returned code is 0 in every case.
     */
    override suspend fun getChannelList(i: Int): TaggedValue<List<StringPair>> {
        val result: MutableList<StringPair> = ArrayList<StringPair>()

        when (i) {
            0 -> {
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 220), ByteStringDecoder.decode(byteArrayOf(), 230)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 75), ByteStringDecoder.decode(byteArrayOf(), 228)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 238), ByteStringDecoder.decode(byteArrayOf(), 130)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 53), ByteStringDecoder.decode(byteArrayOf(), 3)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 35)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 243), ByteStringDecoder.decode(byteArrayOf(), 164)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 130), ByteStringDecoder.decode(byteArrayOf(), 255)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 186)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 167)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 118)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 15)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 193)))
            }

            2 -> {
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 72), ByteStringDecoder.decode(byteArrayOf(), 216)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 69), ByteStringDecoder.decode(byteArrayOf(), 4)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 184)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 130), ByteStringDecoder.decode(byteArrayOf(), 239)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 6), ByteStringDecoder.decode(byteArrayOf(), 171)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 22)))
                result.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 24), ByteStringDecoder.decode(byteArrayOf(), 106)))
                result.add(StringPair(StringDecoder.decode(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 101)))
            }
        }

        return TaggedValue<List<StringPair>>(0, StringDecoder.decode(byteArrayOf(), 36), result)
    }

    /**
     * Runs on Dispatchers.IO. Code 1 is returned when there is no cached config, when the config
     * is not kind 1, when its value is empty, or when the SDK hands back null. Otherwise the
     * result comes from the SDK callback.
     */
    override suspend fun fetchNewsPage(str: String, i: Int): TaggedValue<List<MediaItem2>> {
        return withContext(Dispatchers.IO) {
            val config: NewsSourceConfig? = PageCache.getInstance().peekLatest()
            val response: TaggedValue<List<MediaItem2>>? = if (config == null) {
                TaggedValue(1, StringDecoder.decode(byteArrayOf(), 105))
            } else if (!config.isKind(1)) {
                TaggedValue(1, StringDecoder.decode(byteArrayOf(), 239))
            } else {
                val value: String = config.value
                // The config value is passed to NativeCPUManager as its identifier, so an empty
                // one is rejected before any SDK object is created.
                if (value.isEmpty()) {
                    TaggedValue(1, ByteStringDecoder.decode(byteArrayOf(), 140))
                } else {
                    // A channel string that does not parse as an integer falls back to 1022, so
                    // "abc" loads channel 1022 while "1001" loads 1001.
                    val channelId: Int = str.toIntOrNull() ?: 1022
                    @Suppress("UNCHECKED_CAST")
                    suspendCoroutine<TaggedValue<List<MediaItem2?>?>?> { continuation ->
                        val nativeCPUManager =
                            NativeCPUManager(
                                AppContextHolder.instance.context,
                                value,
                                CpuAdBridge.FeedAdListener(
                                    ListContinuationCallback(continuation)
                                )
                            )
                        val builder = CPUAdRequest.Builder()
                        builder.setDownloadAppConfirmPolicy(1)
                        // The custom user id is read from ConfigManager, and a new one is
                        // generated only when the stored value is empty.
                        var customUserId: String =
                            ConfigManager.getString(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    0
                                )
                            )
                        if (customUserId.isEmpty()) {
                            customUserId = UUID.randomUUID().toString()
                            // The UUID text has every occurrence of the decoded substring removed,
                            // and only its first 16 characters are kept.
                            customUserId = customUserId.replace(
                                ByteStringDecoder.decode(
                                    byteArrayOf(),
                                    21
                                ),
                                ""
                            ).substring(0, 16)
                            // The generated id is saved so that later requests can find a stored
                            // value.
                            ConfigManager.putValue(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    230
                                ), customUserId
                            )
                        }
                        builder.setCustomUserId(customUserId)
                        // Maps the font level to the landing-page size: 0 gives REGULAR, 1 gives
                        // LARGE, and 2 gives EXTRA_LARGE. Any other level, for example 5, falls
                        // back to REGULAR.
                        when (FontSizeSettings.get().level()) {
                            0 -> builder.setLpFontSize(CpuLpFontSize.REGULAR)

                            1 -> builder.setLpFontSize(CpuLpFontSize.LARGE)

                            2 -> builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)

                            else -> builder.setLpFontSize(CpuLpFontSize.REGULAR)
                        }
                        nativeCPUManager.setRequestParameter(builder.build())
                        // Sets a 10000 ms (10 s) request timeout on the manager before the load
                        // starts.
                        nativeCPUManager.setRequestTimeoutMillis(10000)
                        // The caller's i is passed as the first loadAd argument, together with the
                        // parsed channel id.
                        nativeCPUManager.loadAd(i, channelId, true)
                    } as TaggedValue<List<MediaItem2>>?
                }
            }
            // A null SDK result becomes a code-1 value here, so callers always receive a non-null
            // TaggedValue.
            response ?: TaggedValue(
                1,
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    38
                )
            )
        }
    }

    override suspend fun getNewsByCategory(i: Int): TaggedValue<List<MediaItem2>> {
        // Uses the second element of the shared sourceInfo as the channel string. If that text is
        // not numeric, fetchNewsPage falls back to channel 1022.
        val str = sourceInfo.second
        return fetchNewsPage(str, i)
    }

    /**
     * Returns null when strict mode is off, when the key is absent, or when the cached list has
     * already been garbage-collected.
     */
    override suspend fun searchNews(key: String): List<MediaItem2>? {
        if (PageCache.getInstance().strictMode)
            return cache.get(key)?.get()
        return null
    }
    /**
     * Returns true only when the list was stored. Putting the same key again replaces the earlier
     * reference.
     */
    override suspend fun saveNewsItems(key: String, data: List<MediaItem2>?): Boolean {
        if (PageCache.getInstance().strictMode && data != null){
            cache.put(key, WeakReference<List<MediaItem2>>(data))
            return true
        }
        return false
    }
    
    
    companion object {
        /**
         * The instance is created on first access. Kotlin's default lazy is synchronized, so only
         * one instance is built.
         */
        val implKey: Lazy<NewsBaiduImpl> = lazy {
            NewsBaiduImpl()
        }

        val sourceInfo: StringPair = StringPair(
            StringDecoder.decode(byteArrayOf(), 117),
            ByteStringDecoder.decode(byteArrayOf(), 28)
        )

        /**
         * Holds weak references only, so a stored list can disappear once nothing else refers to
         * it. The map is shared by all instances.
         */
        val cache = HashMap<String, WeakReference<List<MediaItem2>>>()

        init {
            // decoded once when the class loads; the result is not kept
            ByteStringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
