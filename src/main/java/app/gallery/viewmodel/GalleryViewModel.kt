/*
 * Loads image entries from the media store on an IO thread, keeps only rows whose size and file
 * path pass checks, and stores each path on a ForecastItem. It then builds album groups from the
 * same list and publishes them through albums. The first group holds every image, and each later
 * group holds the images that share a directory name. The list that queryImages returns and the
 * first group each get placeholder entries from insertAdSlots. When the view model is cleared, any
 * observer stored in contentObserver is unregistered.
 */
package app.gallery.viewmodel

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.ui.BaseViewModel
import app.strings.StringDecoder as ByteStringDecoder
import app.common.util.MiscUtil
import app.core.di.Injector
import app.log.filter.LoggerFactory
import app.model.forecast.ForecastGroup
import app.model.forecast.ForecastItem
import app.text.StringHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import oOo00O00.o0O00o00.AnyThreadLiveData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : BaseViewModel() {

    /**
     * An observer stored here is unregistered in onCleared, and null means there is nothing to
     * unregister.
     */
    var contentObserver: ContentObserver? = null

    val images = AnyThreadLiveData<List<ForecastItem>>()

    /**
     * Set only by queryImages, and only when at least one image passed the filters, so an empty
     * result leaves the previous value in place.
     */
    val albums = AnyThreadLiveData<List<ForecastGroup>>()

    suspend fun queryImages(): List<ForecastItem> {
        val list = mutableListOf<ForecastItem>()
        withContext(Dispatchers.IO) {
            val projection: Array<String> = arrayOf()
            val selection = StringHelper.parsed(byteArrayOf(), 100)
            // The first argument is a parsed date converted to seconds, and a null parse result
            // becomes 0.
            val selectionArgs = arrayOf<String>(
                // Parsed date converted from milliseconds to seconds
                TimeUnit.MILLISECONDS.toSeconds(
                    SimpleDateFormat(StringHelper.parsed(byteArrayOf(), 183)).parse("")?.time ?: 0L
                ).toString(),
                StringHelper.parsed(byteArrayOf(), 95)
            )
            val sortOrder = ByteStringDecoder.decode(byteArrayOf(), 167)

            // A null cursor skips the block and leaves the list empty. use closes the cursor even
            // if reading throws.
            Injector.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringHelper.parsed(byteArrayOf(), 100))
                val dateModifiedColumn =
                    cursor.getColumnIndexOrThrow(StringHelper.parsed(byteArrayOf(), 136))
                val displayNameColumn =
                    cursor.getColumnIndexOrThrow(StringHelper.parsed(byteArrayOf(), 141))
                val dataColumn =
                    cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 139))
                val sizeColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 236))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateModified = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateModifiedColumn)))
                    val displayName = cursor.getString(displayNameColumn)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val size = cursor.getString(sizeColumn)
                    // Rows with a missing size or a size below 1000 are skipped: "999" is dropped
                    // and "1000" is kept. A size that is not numeric makes toLong throw.
                    if (size.isNullOrEmpty() || size.toLong() < 1000L) continue
                    val data = cursor.getString(dataColumn)
                    // Rows whose path is empty or no longer exists on disk are dropped.
                    if (data.isNullOrEmpty() || !File(data).exists()) continue
                    val forecastItem = ForecastItem()
                    // Only the path is kept, and the album grouping below reads it back from
                    // label.
                    forecastItem.label = data
                    list.add(forecastItem)
                }
            }
        }
        if (list.count() > 0) {
            val albumList = mutableListOf<ForecastGroup>()
            // The first group gets its own copy of all images with placeholders, placed ahead of
            // the per-directory groups.
            albumList.add(ForecastGroup(StringHelper.parsed(byteArrayOf(), 24), insertAdSlots(list)))
            list.forEach { item ->
                var albumName = ""
                val label = item.label
                if (!label.isNullOrEmpty()) {
                    // Get the album name from the path
                    val paths = label.split(File.separator)
                    // Paths with fewer than two segments keep an empty name and join no
                    // per-directory group.
                    if (paths.count() >= 2) {
                        albumName = MiscUtil.getFromListReversed(paths, 2) as String
                    }
                }
                if (albumName.isNotEmpty()) {
                    // Find the album with the album name in the list
                    val album = albumList.find { it.title == albumName } ?: let {
                        val album = ForecastGroup(albumName, mutableListOf())
                        albumList.add(album)
                        album
                    }
                    // Add the item to the album
                    (album.items as MutableList).add(item)
                }
            }
            albums.update(albumList)
        }
        // The logged count excludes placeholder entries.
        LoggerFactory.info(StringHelper.parsed(byteArrayOf(), 248)+list.size+ ByteStringDecoder.decode(byteArrayOf(), 166))
        // insertAdSlots builds a fresh list here, separate from the one in the first album.
        return insertAdSlots(list)
    }

    // Puts an item of type 2 before every ninth entry
    private fun insertAdSlots(list: List<ForecastItem>): List<ForecastItem> {
        // An empty input is returned as the same instance.
        if (list.isEmpty()) {
            return list
        }
        val count = list.count()
        val targetList = mutableListOf<ForecastItem>()
        for (i in 0 until count) {
            // The i > 0 check keeps a placeholder off the front. For example, 20 items get
            // placeholders before indexes 9 and 18, giving 22 entries.
            if (i > 0 && i % 9 == 0) {
                targetList.add(ForecastItem(2))
            }
            targetList.add(list[i])
        }
        return targetList
    }

    override fun onCleared() {
        contentObserver?.let {
            Injector.context.contentResolver.unregisterContentObserver(it)
        }
    }
}
