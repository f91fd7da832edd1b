/*
 * Assembles a string map of device and app details for reporting. deviceInfo is built once lazily,
 * fetchStatus caches a status string in a 30000 ms TimedCache, and resolveFlag filters a
 * lowercased flag read from the app context. buildInfoMap merges the outputs of all three under
 * decoded keys.
 */
package app.console.report

import android.os.Build
import app.device.RomProperties
import app.base.core.collect.Collector
import app.common.util.CoroutineUtils
import app.analytics.tracking.AppProxy
import app.module.api.FallbackDelegate
import app.rom.RomChecker
import app.strings.StringTable
import app.ui.highlight.FlagReader
import app.ui.highlight.TimedCache
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.util.Locale
import app.strings.StringDecoder

object ReportInfo {
    @JvmField
    val cachedStatus = TimedCache<String>(30000L)

    @JvmField
    val deviceInfo = CoroutineUtils.lazyValue {
        mutableMapOf<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 62), Build.BRAND)
            put(ObfuscatedStringDecoder.xorDecode(byteArrayOf(), 143), Build.MODEL)
            put(StringDecoder.decode(byteArrayOf(), 195), Build.VERSION.SDK_INT.toString())
            put(StringDecoder.decode(byteArrayOf(), 241), RomProperties().getProperty())
            put(ObfuscatedStringDecoder.xorDecode(byteArrayOf(), 131), RomChecker.detect().name)
            put(ObfuscatedStringDecoder.xorDecode(byteArrayOf(), 156), AppProxy.versionName())
        }
    }

    @JvmStatic
    fun fetchStatus(): String {
        var value = cachedStatus.value
        // An empty cached string counts as missing and is recomputed; which of the two decoded
        // strings is chosen depends only on FallbackDelegate.isReady().
        if (value.isNullOrEmpty()) {
            value = if (FallbackDelegate.isReady()) ObfuscatedStringDecoder.xorDecode(byteArrayOf(), 121) else StringDecoder.decode(
                byteArrayOf(),
                139
            )
            cachedStatus.value = value
            cachedStatus.timestamp = System.currentTimeMillis()
        }
        return value
    }

    @JvmStatic
    fun resolveFlag(disableJplusMustCheck: Boolean): String {
        var result = ""
        // Returns empty until readySubject holds true; a null value also counts as not ready.
        if (AppProxy.readySubject.value != true) {
            return ""
        }
        var interfaceFlag = ""
        // Without initialization the flag stays empty, and both branches below then return an
        // empty string.
        if (AppProxy.initialized) {
            interfaceFlag = FlagReader.readFlag(Collector.baseAppComponent.context()).lowercase(Locale.getDefault())
        }
        // With the check disabled the flag is returned unfiltered; otherwise it is kept only if it
        // contains one of the two StringTable parts.
        if (disableJplusMustCheck) {
            return interfaceFlag
        }
        if (interfaceFlag.contains(StringTable.textPart07()) || interfaceFlag.contains(StringTable.textPart22())) {
            result = interfaceFlag
        }
        return result
    }

    /**
     * 构建信息Map
     * @param disableJplusMustCheck 是否禁用强制检查
     */
    @JvmStatic
    fun buildInfoMap(disableJplusMustCheck: Boolean): HashMap<String, String> {
        val infoMap = HashMap<String, String>()
        // Any exception is printed, and the map is returned with whatever entries were added
        // before the failure, so callers may receive a partial map.
        try {
            infoMap.putAll(deviceInfo.value)
            infoMap[StringDecoder.decode(byteArrayOf(), 83)] = fetchStatus()
            infoMap[StringDecoder.decode(byteArrayOf(), 38)] = resolveFlag(disableJplusMustCheck)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return infoMap
    }
}
