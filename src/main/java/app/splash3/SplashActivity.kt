package app.splash3

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.ads.loader.AdLoader
import app.ads.views.NativeFullAdHolder
import app.base.activity.AdTemplateMediaVBinding
import app.crash.handler.Logger
import app.keepalive.core.DelayedFinishCoroutine
import app.keepalive.core.EventConsumer
import app.kots.KotsActivity
import app.log.filter.LoggerFactory
import app.popup.scene.PopupSceneArgs
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.host.impl.ActivityHost
import app.util.AsyncBridge
import com.google.gson.Gson
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AdTemplateMediaVBinding(), KHReceiver.Listener, KotsActivity, IOutApp {

    var job: Job? = null

    val receiverHolder by lazy { KHReceiver(StringDecoder.decode(byteArrayOf(), 75), this) }

    override val type: Int = 2

    val enabled = AtomicBoolean(true)
    override fun setKotsEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
    }

    fun buildExtras(args: PopupSceneArgs?): Map<String, String> =
        hashMapOf(StringDecoder.decode(byteArrayOf(), 33) to (args?.flowKey ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 5)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiverHolder.register(this)
        lifecycleScope.launch {
            whenResumed {
                LoggerFactory.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 243), ObfuscatedStringDecoder.decode(byteArrayOf(), 96))
                delay(500)
                LoggerFactory.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 0))
                AsyncBridge.of(this@SplashActivity).post(Runnable {
                    Logger.logInfo(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 6))
                    val posId = intent.getStringExtra(ObfuscatedStringDecoder.decode(byteArrayOf(), 178))
                    val args = Gson().fromJson(intent.getStringExtra(ObfuscatedStringDecoder.decode(byteArrayOf(), 37)), PopupSceneArgs::class.java)
                    if (posId.isNullOrEmpty()) {
                        this@SplashActivity.finish()
                    } else if (!AdLoader.getInstance().hasEntry(posId)) {
                        this@SplashActivity.finish()
                    } else {
                        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 237) + 5000)
                        this@SplashActivity.job = lifecycleScope.launch(
                            Dispatchers.Main,
                            block = DelayedFinishCoroutine(this@SplashActivity, 5000L)
                        )
                        // The two size arguments are left at their defaults
                        AdLoader.getInstance().loadAdWithSize(
                            posId,
                            ActivityHost(this@SplashActivity),
                            this@SplashActivity,
                            NativeFullAdHolder(),
                            callback = EventConsumer(this@SplashActivity, args)
                        )
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

    override fun isKotsEnabled(): Boolean = enabled.get()

    override fun onKeyHome(str: String) {
        finish()
    }

    override fun onClose() {
    }

    companion object {
        const val ZERO: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 34)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 91)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 119)
        }
    }
}
