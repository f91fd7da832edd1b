/*
 * Purges recycle-bin entries older than seven days in the background and reports how many were
 * removed. execute only schedules a coroutine on the IO scope and returns at once, so its Boolean
 * result says nothing about the outcome. Inside the coroutine, every stored item is read, expired
 * ones are dropped from the highlight cache and the repository, and the tally feeds one event.
 */
package app.gallery.job.recycled

import android.util.Log
import app.ui.format.TimeUtil
import app.gallery.job.Task
import app.gallery.viewmodel2.RecycledRepository
import app.stats.event.report.EventReporter
import app.strings.StringDecoder as ByteStringDecoder
import app.text.inline.bridge.DecodedCalls
import app.ui.highlight.HighlightStore
import com.vellafen.gallery.datebase.GalleryDataBase
import concurrency.dispatch.CoroutineScopes
import concurrency.dispatch.IoDispatcherHolder
import kotlinx.coroutines.launch
import app.strings.StringDecoder as StringCipher

class CleanRecycledDataTask : Task {

    companion object {
        var TAG = StringCipher.decode(byteArrayOf(), 87)
    }

    override fun execute(): Boolean {
        val recycledDao = GalleryDataBase.getInstance().galleryDao()
        val repository = RecycledRepository(recycledDao)
        IoDispatcherHolder.scope.launch(CoroutineScopes.context) {
            val items = repository.dao.getAllNow()
            Log.d(ByteStringDecoder.StringDecoder.ObfuscatedStringDecoder.decode(byteArrayOf(), 214), StringCipher.decode(byteArrayOf(), 95) + items.size)
            var clearCount = 0
            items.forEach {
                val days = TimeUtil.daysSince(it.timestamp)
                // The test is strictly greater than 7, so an item 8 days old is cleared while one
                // exactly 7 days old stays.
                if (days > 7) {
                    Log.d(ByteStringDecoder.StringDecoder.ObfuscatedStringDecoder.decode(byteArrayOf(), 213), StringCipher.decode(byteArrayOf(), 72) + it.title)
                    clearCount++
                    HighlightStore.cache.delete(it.title)
                    repository.delete(it)
                }
            }
            // No event is sent when nothing expired, so a count of zero is never reported.
            if (clearCount > 0) {
                val count = "$clearCount"
                val params = DecodedCalls.buildParams(byteArrayOf(), 218, count)
                params.put(ByteStringDecoder.StringDecoder.ObfuscatedStringDecoder.decode(byteArrayOf(), 164), count)
                val reporter = EventReporter
                DecodedCalls.sendEvent(byteArrayOf(), 158, reporter, params)
            }
        }
        return true
    }
}
