/*
 * Serves as an abstract application base that sets up logging and error reporting from the
 * CacheOptions a subclass supplies. initialize() copies the strict flag into DebugCacheFlag and
 * builds a log prefix from the process-name suffix. It then starts a FileLogger, installs it in
 * LoggerFactory and routes ErrorReporter errors to it. loadCachedValue() publishes a config and
 * its label through SharedHolder.
 */
package app.lifecycle.delegate

import android.app.Application
import android.content.Context
import app.analytics.tracking.AppProxy
import app.analytics.tracking.DebugCacheFlag
import app.core.lifecycle.AppViewModel
import app.log.filter.FileLogger
import app.log.filter.LoggerFactory
import app.module.api.CacheOptions
import app.module.api.SharedHolder
import app.module.intercept.ActionProvider
import app.ui.highlight.ProcessName
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import errors.report.api.ErrorCallback
import errors.report.api.ErrorReporter
import app.strings.StringDecoder as StringCipher
import java.util.concurrent.Callable

abstract class BaseCleanupView(application: Application) : AppViewModel(application), ActionProvider {
    /**
     * Set from the config in initialize() and copied into DebugCacheFlag.forceEnabled; false until
     * then.
     */
    @JvmField
    var strictMode = false

    init {
        StringCipher.decode(byteArrayOf(), 214)
    }

    /**
     * Empty until setChannel() assigns it.
     */
    @JvmField
    var channelName = ""

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 1)
        }

        @JvmStatic
        fun initCrashReporter(base: BaseCleanupView) {
            // In the foreground only prefetching starts; in the background only a log line is
            // written through a named logger.
            if (!AppProxy.isBackground()) {
                AppProxy.startPrefetch()
            } else {
                val logger = LoggerFactory.createLogger(StringCipher.decode(byteArrayOf(), 206))
                // inline-encoded message: each byte is xored with the one before it
                val bs = byteArrayOf()
                // Runs from the end downward, so each byte is combined with its neighbour before
                // that neighbour is changed.
                for (i in 26 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (103 xor bs[0].toInt()).toByte()
                logger.write(String(bs, Charsets.UTF_8))
            }
        }
    }

    override fun initialize() {
        strictMode = createConfig().strict
        // The lambda reads basis each time it is invoked, not when it is assigned.
        DebugCacheFlag.contextSupplier = Callable<Context> { basis }
        DebugCacheFlag.forceEnabled = strictMode
        val defProcess = ProcessName.processName()
        var suffix = ""
        if (defProcess.isNotEmpty()) {
            // keep only the part after ':' of the process name
            val colonIndex = defProcess.indexOf(':')
            // An index above zero skips names without a colon (-1) and names with a leading colon;
            // "pkg:remote" gives suffix "remote", while "pkg" leaves it empty.
            if (colonIndex > 0) {
                suffix = defProcess.substring(colonIndex + 1)
            }
        }
        val baseName = StringDecoder.decode(byteArrayOf(), 212)
        // A process with no suffix uses the base name alone, so only suffixed processes get
        // distinct log prefixes.
        val prefix = if (suffix.isEmpty()) baseName else {
            val builder = MiscUtils.toStringBuilder(baseName)
            MiscUtils.appendDecoded(byteArrayOf(95, 101), 101, builder, suffix)
        }
        val app = basis
        val isDebug = DebugCacheFlag.isMarkerPresent()
        val fileLogger = FileLogger(app, prefix, isDebug)
        fileLogger.run()
        LoggerFactory.logger = fileLogger
        LoggerFactory.tag = baseName
        LoggerFactory.setPrefix(StringCipher.decode(byteArrayOf(), 252))
        ErrorReporter.callback = ErrorLogCallback()
    }

    abstract fun createConfig(): CacheOptions

    /**
     * Calls createConfig() again instead of reusing the result from initialize(), and evaluates
     * the label supplier once, storing its result.
     */
    override fun loadCachedValue() {
        val cfg = createConfig()
        val holder = SharedHolder.get()
        holder.options = cfg
        holder.label = cfg.labelSupplier.call()
    }

    override fun onTerminate() {
        StringCipher.decode(byteArrayOf(), 30)
        super.onTerminate()
    }

    override fun attachBaseContext(base: Context?) {
        StringDecoder.decode(byteArrayOf(), 47)
        super.attachBaseContext(base)
    }

    fun setChannel(channel: String) {
        channelName = channel
    }

    class ErrorLogCallback : ErrorCallback {
        override fun onError(msg: String?, e: Exception?) {
            // A null message is replaced by a fixed fallback text; the exception is forwarded even
            // when it is null.
            LoggerFactory.log(msg ?: StringCipher.decode(byteArrayOf(), 176))
            LoggerFactory.logException(e, StringDecoder.decode(byteArrayOf(), 123))
        }
    }
}
