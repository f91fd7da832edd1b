/*
 * Boots the platform SDK once per process and reloads local config when the SDK reports a config
 * change. The lazy singleton guards SdkBootstrap.init with an atomic flag. ConfigListener logs
 * each callback, then branches on the type's ordinal: ordinal 0 reloads via
 * ConfigLoadCoroutine.start and ordinal 1 via fetchConfig, each only on success or when nothing is
 * cached yet.
 */
package app.sdk.init

import android.app.Application
import app.ads.loader.AdChannelName
import app.ads.loader.ConfigBuilder
import app.nav.screen.PageCache
import app.main.ads.loader.logging.info
import app.storage.DefaultTag
import app.ad.config.fetchConfig
import app.ad.config.ConfigHelper
import app.ad.config.ConfigLoadCoroutine
import app.sdk.platform.api.init.SdkBootstrap
import app.sdk.platform.api.init.callback.ConfigCallback
import app.strings.StringDecoder as ByteStringDecoder
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean
import app.strings.StringDecoder

class SdkInitializer private constructor() {

    private val initialized = AtomicBoolean(false)


    fun initialize(application: Application) {
        // The flag flips before init runs, so a second or concurrent caller returns at once; if
        // init throws, the flag stays true and init is never retried.
        if (initialized.compareAndSet(false, true)) {
            SdkBootstrap.init(application)
        }
    }

    class ConfigListener : ConfigCallback {
        override fun onConfigChanged(
            cfgtype: Constant.CFGTYPE?,
            cfgcode: Constant.CFGCODE?
        ) {
            DefaultTag.instance.info(StringDecoder.decode(byteArrayOf(), 13), ByteStringDecoder.decode(byteArrayOf(), 85) + cfgtype + ByteStringDecoder.decode(byteArrayOf(), 112) + cfgcode)
            // 按配置类型的序号分别处理
            when (cfgtype?.ordinal) {
                0 -> {
                    val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                    AdChannelName.instance.info(
                        ByteStringDecoder.decode(byteArrayOf(), 249),
                        ByteStringDecoder.decode(byteArrayOf(), 29) + isSuccess
                    )
                    // A failure still reloads when no pages are held: SUCCESS reloads, an error
                    // with pages null reloads, and an error with pages present does nothing;
                    // pages!! throws if the holder itself is null.
                    if (isSuccess || PageCache.instance.pages!!.value == null) {
                        ConfigHelper.load(ConfigLoadCoroutine::start)
                    }
                }
                1 -> {
                    val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                    AdChannelName.instance.info(StringDecoder.decode(byteArrayOf(), 38), ByteStringDecoder.decode(byteArrayOf(), 113) + isSuccess)
                    if (isSuccess || ConfigBuilder.instance().entries.value == null) {
                        ConfigHelper.load(::fetchConfig)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        val instance: SdkInitializer by lazy {
            SdkInitializer()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 86)
        }
    }
}
