/*
 * Initializes DPSdk after first trying to build an SdkRequest from the supplied string and pass it
 * by reflection to a static method. Whether that step succeeded decides which decoded string is
 * given to DPSdk.init. The shared retryCount is checked against MAX_RETRY before any work, though
 * init itself never increments it. buildUrl is separate: it joins the latest cached page's
 * password with an app key.
 */
package ad

import android.content.Context
import app.core.data.common.log.error
import app.core.data.common.log.info
import app.core.data.common.storage.LogCategory
import app.nav.screen.PageCache
import app.network.http.body.BodyUtil
import app.sdk.content.setup.internal.defaults.SdkDefaults
import app.sdk.content.setup.internal.factory.SdkRequestFactory
import app.sdk.content.setup.internal.request.SdkRequest
import app.strings.StringDecoder as BuilderStringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import oOo00O00.o0O00o00.AnyThreadLiveData
import app.strings.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object SdkBootstrap {

    const val MAX_RETRY = 3

    /**
     * 初始化是否成功
     */
    @JvmField
    val initialized = AnyThreadLiveData<Boolean>()

    /**
     * Once this reaches MAX_RETRY (3), init logs the count and returns without touching the SDK.
     */
    val retryCount = AtomicInteger(0)

    init {
        StringDecoder.decode(byteArrayOf(), 20)
    }

    /**
     * 前缀与 key 都不为空时拼接两者，否则直接返回前缀
     */
    fun buildUrl(appKey: String?): String? {
        // A missing latest page or password gives null, which the next check returns unchanged.
        val base = PageCache.getInstance().peekLatest()?.password
        // When either part is null or empty, the base is returned as is, so a null key still
        // yields the bare prefix.
        if (base.isNullOrEmpty() || appKey.isNullOrEmpty()) return base
        return base + StringDecoder.decode(byteArrayOf(), 69) + appKey
    }

    fun init(app: Context, n: String?) {
        if (retryCount.get() >= MAX_RETRY) {
            LogCategory.GENERAL.error(
                StringDecoder.decode(byteArrayOf(), 140),
                BuilderStringDecoder.decodeInto(byteArrayOf(), 191,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 108)).append(retryCount.get())))
            return
        }
        // Built before the attempt so both DPSdk.init branches share one config, with debug on,
        // app-log init off and SdkInitListener.INSTANCE as the listener.
        val configaa = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        // Any exception from parsing, the factory or reflection becomes false, so DPSdk.init still
        // runs after a failure.
        val res = runCatching {
            val req = if (n.isNullOrEmpty()) {
                LogCategory.GENERAL.info(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 188),
                    StringDecoder.decode(byteArrayOf(), 105))
                null
            } else {
                val appKey = BodyUtil.parseAppKey(n)
                SdkRequestFactory.create(appKey)
            }
            // A null from SdkRequestFactory.create is handled like a missing input.
            if (req != null) {
                invokeSdkRequest(req)
                true
            } else {
                LogCategory.GENERAL.info(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 59),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 54))
                false
            }
        }.getOrElse { t ->
            t.printStackTrace()
            false
        }

        // 根据结果选择不同参数初始化 SDK
        if (res) {
            DPSdk.init(app, ObfuscatedStringDecoder.decode(byteArrayOf(), 60), configaa)
        } else {
            DPSdk.init(app, ObfuscatedStringDecoder.decode(byteArrayOf(), 96), configaa)
        }
        val dynamicRequest: SdkRequest = SdkDefaults.defaultRequest
        LogCategory.GENERAL.info(
            StringDecoder.decode(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 151) + res + ObfuscatedStringDecoder.decode(byteArrayOf(), 116) + dynamicRequest.value)
    }

    /**
     * 通过反射调用目标类的静态方法，并传入请求
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun invokeSdkRequest(req: SdkRequest) {
        // Lookup failures throw the declared exceptions, which init's runCatching absorbs.
        val factoryClass = Class.forName(ObfuscatedStringDecoder.decode(byteArrayOf(), 104))
        val method = factoryClass.getDeclaredMethod(ObfuscatedStringDecoder.decode(byteArrayOf(), 224), SdkRequest::class.java)
        method.isAccessible = true
        // For a static method the receiver argument is ignored, so passing the Class object has no
        // effect.
        method.invoke(factoryClass, req)
    }
}
