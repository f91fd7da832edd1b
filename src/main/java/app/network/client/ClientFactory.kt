/*
 * Assembles JunkExecutor instances from an ordered list of ItemFilter scanners plus a config
 * holding a maxThreads value and an optional MediaItem2 predicate. createClient and
 * createBasicClient register different filters and counts, 4 or 64 versus 2 or 32. Both pass proxy
 * through unchanged as the config filter. Each interceptor helper builds a SinglePackageScanner
 * from a pair of decoded strings.
 */
package app.network.client

import app.junk.clean.JunkExecutor
import app.apk.scan.SinglePackageScanner
import app.model3.MediaItem2
import app.model.filter.ItemFilter
import app.loader.AppListLoader
import app.loader.CacheScanTask
import app.loader.ComponentListLoader
import app.loader.FileLoader
import app.loader.LogFileScanner
import app.loader.StorageFileLoader
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

/**
 * 客户端工厂
 * 负责创建和配置 JunkExecutor 客户端实例
 */
object ClientFactory {

    /**
     * 创建标准检测客户端
     *
     * @param proxy 代理配置
     * @param verbose 为 true 时使用更大的线程池
     * @return 配置完成的 JunkExecutor 实例
     */
    fun createClient(proxy: ((MediaItem2) -> Boolean)? = null, verbose: Boolean = false): JunkExecutor {
        // The resulting order is signature scanner, app list, cache scan, then file loader.
        val inspectList: MutableList<ItemFilter> = mutableListOf()

        // With verbose true this gives 64; otherwise it gives 4.
        val maxThreads = if (verbose) 64 else 4

        val defaults = mutableListOf<ItemFilter>()
        createHeaderInterceptor() // 返回值未使用
        defaults += createSignatureInterceptor()
        defaults += AppListLoader()
        defaults += CacheScanTask()
        defaults += FileLoader()
        // inspectList receives the defaults in their insertion order.
        inspectList.addAll(defaults)

        // 构建客户端实例
        val builder = JunkExecutor.JunkScanConfig()
        // scanType is set to the maxThreads value.
        builder.scanType = maxThreads
        builder.items = inspectList
        // A null proxy leaves the config filter null.
        builder.filter = proxy
        return JunkExecutor(builder)
    }

    /**
     * 创建标准模式客户端
     */
    fun createBasicClient(proxy: ((MediaItem2) -> Boolean)? = null, verbose: Boolean = false): JunkExecutor {
        val ieLst = mutableListOf<ItemFilter>()

        // With verbose true this gives 32; otherwise it gives 2.
        val maxThreads = if (verbose) 32 else 2

        val defaults = mutableListOf<ItemFilter>()
        createHeaderInterceptor() // 返回值未使用
        // Only this call's scanner is added, ahead of the component, log and storage loaders.
        defaults += createHeaderInterceptor()

        defaults += ComponentListLoader()
        defaults += LogFileScanner()
        defaults += StorageFileLoader()
        ieLst.addAll(defaults)

        // Sets the same three config fields as createClient, here inside also.
        val builder = JunkExecutor.JunkScanConfig().also {
            it.scanType = maxThreads
            it.items = ieLst
            it.filter = proxy
        }
        return JunkExecutor(builder)
    }

    /**
     * 创建由两个解码字符串构成的 APK 过滤器
     *
     * @return APK 过滤器实例
     */
    fun createHeaderInterceptor(): ItemFilter {
        // The two strings are passed positionally, so swapping them changes the scanner's
        // arguments.
        val firstP = StringDecoder.decode(byteArrayOf(), 107)
        val secondP = StringDecoder.decode(byteArrayOf(), 42)
        return SinglePackageScanner(firstP, secondP)
    }

    /**
     * 创建由两个解码字符串构成的 APK 过滤器
     *
     * @return APK 过滤器实例
     */
    fun createSignatureInterceptor(): ItemFilter {
        // Built the same way as the header scanner, but from a different pair of decoded strings.
        val top = ObfuscatedStringDecoder.decode(byteArrayOf(), 135)
        val right = ObfuscatedStringDecoder.decode(byteArrayOf(), 97)
        return SinglePackageScanner(top, right)
    }

}
