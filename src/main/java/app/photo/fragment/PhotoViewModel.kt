/*
 * Loads images from the platform media store into a live list and keeps that list current.
 * loadImages runs queryImages on the IO dispatcher, publishes the result through images and then,
 * on its first call, registers a content observer whose callback launches loadImages again. The
 * observer field records that registration, and onCleared removes it. Rows are dropped when their
 * size is missing or below 1000, their path is empty, or their file no longer exists.
 */
package app.photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import app.common.core.base.ui.mvvm.viewmodel.BaseViewModel
import app.common.core.base.util.log.loggi
import com.mc.cpyr.module_photo.album.ImageItem
import app.image.gallery.LogHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import oOo00O00.o0O00o00.AnyThreadLiveData
import androidx.lifecycle.viewModelScope

class PhotoViewModel : BaseViewModel() {
    /**
     * Each loadImages call replaces the whole list here with a freshly queried one.
     */
    val images = AnyThreadLiveData<List<ImageItem>>()
    /**
     * Null until the first loadImages call, so later calls, including reloads from the observer,
     * never register a second observer.
     */
    private var observer: ContentObserver? = null

    override fun onCleared() {
        // Stops the resolver from calling into a cleared model, and does nothing if loadImages
        // never ran.
        observer?.let { appContext().contentResolver.unregisterContentObserver(it) }
    }

    suspend fun loadImages() {
        val data = queryImages()
        images.update(data)

        // The list is published before registering, so a reload can only start after a first
        // result exists.
        if (observer == null) {
            // Reload the images whenever the media store reports a change
            val obs = ContentChangeObserver({ viewModelScope.launch { loadImages() } }, Handler())
            // The true flag makes changes to individual image URIs under the collection trigger a
            // reload too.
            appContext().contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, obs
            )
            observer = obs
        }
    }

    /**
     * Builds the list as the apply receiver, so add and size inside refer to that list.
     */
    private suspend fun queryImages(): List<ImageItem> = mutableListOf<ImageItem>().apply {
        withContext(Dispatchers.IO) {
            val proj = arrayOf<String>()
            val sel = ObfuscatedStringDecoder.decode(byteArrayOf(), 172)
            // The first argument is the date as a string of seconds, and it fills the first
            // placeholder of sel.
            val selArgs = arrayOf(toEpochSeconds(22, 10, 2008).toString(), StringCipher.decrypt(byteArrayOf(), 183))
            val order = ObfuscatedStringDecoder.decode(byteArrayOf(), 230)
            val cursor = appContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, sel, selArgs, order
            )

            cursor?.use { c ->
                val idCol = c.getColumnIndexOrThrow(StringCipher.decrypt(byteArrayOf(), 87))
                val dateCol = c.getColumnIndexOrThrow(StringCipher.decrypt(byteArrayOf(), 224))
                val nameCol = c.getColumnIndexOrThrow(ObfuscatedStringDecoder.decode(byteArrayOf(), 58))
                val dataCol = c.getColumnIndexOrThrow(StringCipher.decrypt(byteArrayOf(), 189))
                val sizeCol = c.getColumnIndexOrThrow(ObfuscatedStringDecoder.decode(byteArrayOf(), 61))
                loggi(StringCipher.decrypt(byteArrayOf(), 16) + c.count + StringCipher.decrypt(byteArrayOf(), 95))

                while (c.moveToNext()) {
                    val id = c.getLong(idCol)
                    val date = Date(TimeUnit.SECONDS.toMillis(c.getLong(dateCol)))
                    val name = c.getString(nameCol)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val size = c.getString(sizeCol)
                    LogHelper.getLogger().log(StringCipher.decrypt(byteArrayOf(), 118) + size)
                    // Skip entries without a size or smaller than 1000
                    if (size.isNullOrEmpty() || size.toLong() < 1000) continue

                    val path = c.getString(dataCol)
                    if (path.isNullOrEmpty()) continue
                    LogHelper.getLogger().log(StringCipher.decrypt(byteArrayOf(), 105) + path)
                    // Drops rows whose file is gone even though the store still lists it.
                    if (!File(path).exists()) continue
                    add(ImageItem(path = path))
                }
            }
        }
        // Runs after the cursor is closed, and size is the count of kept images.
        loggi(StringCipher.decrypt(byteArrayOf(), 230) + size + ObfuscatedStringDecoder.decode(byteArrayOf(), 149))
    }

    companion object {
        /**
         * For example, 22, 10, 2008 is parsed as "22.10.2008", and a null parse result falls back
         * to 0.
         */
        private fun toEpochSeconds(day: Int, month: Int, year: Int): Long =
            TimeUnit.MICROSECONDS.toSeconds(
                SimpleDateFormat(StringCipher.decrypt(byteArrayOf(), 113)).parse("$day.$month.$year")?.time ?: 0L
            )
    }
}
