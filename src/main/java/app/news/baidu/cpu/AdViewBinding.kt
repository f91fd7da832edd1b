/*
 * Invoked in a coroutine, it reads the key's cache file as text and parses it with Gson into a
 * list of MediaItem2. The TypeToken keeps the element type. A missing file gives null, and so does
 * unparseable JSON, after its stack trace is printed.
 */
package app.news.baidu.cpu

import app.storage.FileUtils3
import app.ui.state.model.MediaItem2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/** Reads the list [WriteToCache] stored for [key] (written from News360Impl.searchNews); null when there is none. */
class AdViewBinding(private val store: News360Impl, private val key: String) : suspend (CoroutineScope) -> List<MediaItem2>? {
    override suspend fun invoke(scope: CoroutineScope): List<MediaItem2>? {
        val json = FileUtils3.readText(store.getCacheFile(key).path) ?: return null
        return try {
            Gson().fromJson<List<MediaItem2>>(json, object : TypeToken<List<MediaItem2>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
