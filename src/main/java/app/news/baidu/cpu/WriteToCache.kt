package app.news.baidu.cpu

import app.storage.FileUtils3
import app.ui.state.model.MediaItem2
import com.google.gson.Gson

/**
 * 把列表序列化为 JSON，写入 [News360Impl.getCacheFile] 对应的缓存文件。
 */
class WriteToCache(
    private val store: News360Impl,
    private val key: String,
    private val items: List<MediaItem2?>
) {
    /**
     * Returns false when Gson throws; otherwise it returns the result of writeText.
     */
    operator fun invoke(): Boolean {
        // The exception is caught and printed, and serialization failure becomes a null json
        // value.
        val json = try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json == null) return false
        // The cache file is resolved only after serialization succeeds, so a failed serialization
        // leaves the existing file untouched.
        val file = store.getCacheFile(key)
        return FileUtils3.writeText(file.path, json)
    }

}
