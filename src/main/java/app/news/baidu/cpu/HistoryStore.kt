/*
 * Holds one shared, lazily created HistoryStore and maps each history key to a file in a
 * subdirectory of the app cache directory, with the key's md5 hash as the file name. ReadHistory
 * and WriteHistory get their paths through resolveFile. The service property builds a RawApi
 * client only when it is first read.
 */
package app.news.baidu.cpu

import app.strings.StringDecoder as ByteStringDecoder
import app.network.ApiClientFactory
import app.network.RawApi
import app.storage.AppContextHolder
import app.storage.FileUtils
import java.io.File
import app.strings.StringDecoder as StringCipher

/**
 * 历史数据的读写入口（单例），历史文件保存在缓存目录下。
 */
class HistoryStore {
    companion object {
        init {
            // 类加载时解码一次字符串，结果未使用
            ByteStringDecoder.decode(byteArrayOf(), 213)
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads of instance still
         * create a single object.
         */
        private val instanceLazy = lazy { HistoryStore() }
        val instance by instanceLazy

        /**
         * 在缓存目录的子目录下为 key 生成对应的缓存文件。
         */
        fun resolveFile(impl: HistoryStore, url: String): File {
            // md5 is deterministic, so the same key always resolves to the same file across reads
            // and writes.
            val hash = FileUtils.md5(url)
            return File(FileUtils.getCacheDir(AppContextHolder.instance.getContext()), StringCipher.decode(byteArrayOf(), 252)).let {
                File(it, hash)
            }
        }
    }

    /**
     * service holds the Lazy wrapper itself, so callers must read .value, and the client is
     * created on that first read.
     */
    val service = lazy {
        ApiClientFactory.instance.createService(StringCipher.decode(byteArrayOf(), 214), RawApi::class.java, null) as RawApi
    }

}
