/*
 * Holds one app-wide remote config snapshot in LiveData and refreshes it from a cached cloud copy
 * or from the signed config API. update() and start() first ask CloudConfigManager for a cached
 * copy. If the current config is invalid and the cached data parses to a valid snapshot, they
 * adopt it. When update() does not adopt cached data, it falls back to configUpdateTask(), which
 * calls the Retrofit service. Every write goes through storeConfig() on the main thread. Reads and
 * writes share the object's monitor.
 */
package app.api.signed

import app.api.signed.interceptor.ApiInterceptor
import ad.config.AnnotationFieldNamingStrategy
import app.cloud.config.CloudConfigManager
import app.cloud.config.CloudUpdateTime
import app.log.filter.Logger
import app.log.filter.LoggerFactory
import app.net.http.HttpClientFactory
import common.util.json.JsonUtils
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx3.awaitFirst
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * 远程配置 API 会话：负责获取、缓存和刷新远程配置。
 */
object ApiSession {

    /** System property that points the config server at another base URL (a test server, a local setting). */
    const val BASE_URL_OVERRIDE = "app.api.baseUrl"

    // API 基础地址，运行时解码
    private val BASE_URL: String = System.getProperty(BASE_URL_OVERRIDE) ?: byteArrayOf().let { bs ->
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (52 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    // === 状态与数据 ===
    private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Used as the LiveData's initial value and as the fallback in getConfigOrDefault().
     * getCurrentSession() returns null for it unless isValid() holds for it.
     */
    private val defaultConfig: ConfigSnapshot = ConfigSnapshot()

    // 超时参数：45 分钟
    private val sessionTimeout by lazy {
        // 45 minutes is 2,700,000 ms. In update(), a cached cloud copy counts as fresh only when
        // its updateTime is within this window of now.
        TimeUnit.MINUTES.toMillis(45L)
    }

    // 初始化网络服务
    val apiServiceLazy = lazy {
        // Built on the first read of apiServiceLazy.value, which normally happens in
        // configUpdateTask(). Every request made through the service passes through
        // ApiInterceptor.
        val client = HttpClientFactory.create(true, true).newBuilder()
            .addInterceptor(ApiInterceptor()).build()
        // AnnotationFieldNamingStrategy decides how JSON field names map onto response fields.
        val gson = Gson().newBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
        // Retrofit rejects a base URL without a trailing slash, so a value set through
        // BASE_URL_OVERRIDE must end in '/'.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client).build()
        retrofit.create(ApiService::class.java)
    }
    /**
     * Returns the Lazy itself, not the service; reading .value is what builds the service.
     */
    val apiServiceHolder get() = apiServiceLazy

    // 当前配置与更新时间戳
    private val configLiveData = MutableLiveData<ConfigSnapshot>(defaultConfig)
    /**
     * Holds no value until the first storeConfig().
     */
    private val lastUpdated = MutableLiveData<Long>()

    /** When the config last came (no value before it has). */
    val sessionValue: androidx.lifecycle.LiveData<Long> get() = lastUpdated

    init {
        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 39)
    }

    // === 配置读取与更新 ===

    fun getInstance(): ApiSession = this

    /**
     * Same result as getCurrentSession().
     */
    fun snapshot(): ConfigSnapshot? = getCurrentSession()

    /** The config the server gave, or null while none valid has come. */
    fun getCurrentSession(): ConfigSnapshot? = getConfigOrDefault().takeIf { it.isValid() }

    fun getConfigSnapshot(): ConfigSnapshot? = getCurrentSession()

    /**
     * 线程安全地获取配置快照；若无则返回默认配置。
     */
    @Synchronized
    fun getConfigOrDefault(): ConfigSnapshot {
        // @Synchronized on the object uses the same monitor as storeConfig's synchronized(this).
        return configLiveData.value ?: defaultConfig
    }

    /**
     * 获取当前配置的键值对 Map
     */
    @Synchronized
    fun getConfigMap(): Map<String, String>? {
        return configLiveData.value?.toMap()
    }

    /**
     * 获取远程配置值，不存在时返回空字符串
     */
    fun getConfigValue(key: String): String {
        // A missing key and a key stored with an empty value both give "".
        return getConfigMap()?.get(key) ?: ""
    }

    /**
     * 更新 配置
     *
     * @param forceUpdate 是否强制刷新，无视缓存时间
     */
    fun update(forceUpdate: Boolean = false) {
        val currentTask = disposable
        if (currentTask != null && !currentTask.isDisposed) {
            val log = logger()
            val bs = byteArrayOf()
            for (i in 10 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 129).toByte()
            log.d(String(bs, Charsets.UTF_8))
            // A forced call continues past an active subscription.
            if (!forceUpdate) return
        }
        if (forceUpdate) {
            // Before a forced refetch, the existing subscription is cancelled.
            disposable?.dispose()
            disposable = null
        }
        // A forced update skips the cached cloud copy and goes straight to the network.
        if (forceUpdate) {
            launchUpdate()
            return
        }
        val observable = CloudConfigManager.client()
            .getConfig(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 236))
        val scheduler = Schedulers.io()
        val subscribed = observable.subscribeOn(scheduler)
        // The arguments are onError, onComplete and onNext. Errors are swallowed, and completion
        // also starts a network fetch.
        subscribed.subscribeBy(
            { _: Throwable -> },
            { launchUpdate() },
            { updateCacheTime: CloudUpdateTime ->
                val cloudUpdatedTime = updateCacheTime.updateTime
                // The value is absolute, so the check holds in either direction. For example, an
                // updateTime 30 minutes old gives 1,800,000 ms, which is below 2,700,000, so it is
                // used. At 50 minutes, the code falls through to the network.
                val elapsed = Math.abs(cloudUpdatedTime - System.currentTimeMillis())
                var needUpdate: Boolean = false
                if (elapsed < sessionTimeout) {
                    val currentConfig = getConfigOrDefault()
                    // 当前值不可用时，尝试使用云端配置
                    if (!currentConfig.isValid()) {
                        val car = JsonUtils.fromJson(updateCacheTime.data, ConfigSnapshot::class.java)
                        if (car != null && car.isValid()) {
                            // The store is posted to Main because MutableLiveData.setValue must
                            // run on the main thread.
                            GlobalScope.launch(Dispatchers.Main) { storeConfig(car) }
                            needUpdate = true
                            val log = logger()
                            val bs = byteArrayOf()
                            for (i in 24 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (91 xor bs[0].toInt()).toByte()
                            log.d(String(bs, Charsets.UTF_8))
                        }
                    }
                }
                // 通用兜底逻辑
                if (!needUpdate) launchUpdate()
            })
    }

    // === 内部核心执行 ===

    private fun launchUpdate() {
        // Runs on Dispatchers.Default in GlobalScope, so it is not cancelled with any lifecycle.
        GlobalScope.launch { configUpdateTask() }
    }

    /**
     * Callers must be on the main thread, because the LiveData value setters require it.
     */
    fun storeConfig(config: ConfigSnapshot) = synchronized(this) {
        configLiveData.value = config
        // Records the local time of storing, not the server's updateTime.
        lastUpdated.value = System.currentTimeMillis()
    }

    /** 执行网络请求与数据解析协程 */
    private suspend fun configUpdateTask() {
        try {
            // Base params are built first, then signed, then sent. awaitFirst suspends for the
            // first emission and throws if the stream completes empty; the catch below handles
            // that.
            val remoteConfig = apiServiceLazy.value.getAppConfig(signParams(buildBaseParams().toMutableList())).map(ResponseMapper<ConfigSnapshot, ConfigSnapshot>(Ref.ObjectRef())).awaitFirst()
            // An invalid response is dropped and the current config stays in place.
            if (remoteConfig.isValid()) {
                withContext(Dispatchers.Main) { storeConfig(remoteConfig) }
            }
        } catch (e: Exception) {
            // Failures are only logged. Nothing retries until update() is called again.
            logger().e(e, e.message.orEmpty())
        }
    }

    // === 日志与启动 ===
    fun start() {
        logger().d(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 211))
        val observable = CloudConfigManager.client()
            .getConfig(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 18))
        val scheduler = Schedulers.io()
        val subscribed = observable.subscribeOn(scheduler)
        // Unlike update(), start() never falls back to the network; errors and completion are only
        // logged.
        subscribed.subscribeBy(
            { e: Throwable ->
                logger().e(e, o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 149))
            },
            {
                logger().w(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 244))
            },
            { cloudUpdateTime: CloudUpdateTime ->
                val currentConfig = getConfigOrDefault()
                // 当前值不可用时，尝试使用云端配置
                if (!currentConfig.isValid()) {
                    val car = JsonUtils.fromJson(cloudUpdateTime.data, ConfigSnapshot::class.java)
                    if (car != null && car.isValid()) {
                        GlobalScope.launch(Dispatchers.Main) { storeConfig(car) }
                        logger().d(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 177))
                    } else {
                        logger().w(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 60))
                    }
                } else {
                    val log = logger()
                    val bs = byteArrayOf()
                    for (i in 32 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (254 xor bs[0].toInt()).toByte()
                    log.w(String(bs, Charsets.UTF_8))
                }
            })
    }

    /**
     * A logger is looked up on every call rather than stored.
     */
    fun logger(): Logger {
        return LoggerFactory.getLogger(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 105))
    }
}
