/*
 * Moves a media record into a recycle area by copying its file into an app cache directory and
 * then deleting its MediaStore entry. execute does the whole job in one pass. It picks a cache
 * directory: an external app folder when the storage state and a permission check pass, otherwise
 * the context cache dir, otherwise a built path. It then copies the file there and, only if the
 * copy succeeded, asks the content resolver to delete the image or video row. The nested
 * invokeCallback reports each outcome through callback and, by status ordinal, either inserts an
 * Item row or deletes the original file.
 */
package app.gallery.job.recycled

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import app.base.common.core.log.util.LogUtils
import app.context2.AppContext
import app.gallery.data.model.Item
import app.gallery.job.Task
import app.gallery.media.MediaImageStore
import app.gallery.media.VideoUriProvider
import app.model.transfer.Record
import app.gallery.viewmodel2.RecycledRepository
import app.support.outline.codec.core.StringOutlines
import app.strings.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import app.strings.StringDecoder as TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds the task input in request, a Context used for the content resolver and for launching the
 * consent prompt, and an optional callback that receives each RemoveStatus the task reports; a
 * null callback just skips reporting.
 */
class MediaRemover (
    var request: Task.Holder,
    val context: Context,
    var callback: ((GalleryConstants.RemoveStatus) -> Unit)?
     ): Task {
    /**
     * Always returns true, whether or not the copy or delete worked, so outcomes reach the caller
     * only through callback. Anything other than a Record with a non-null artist returns at once
     * with no work done.
     */
    override fun execute(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 75))
        val value  = request.value
        if(value is Record){
            // artist is used as the absolute file path of the media: it is the copy source and,
            // later, the file deleted from disk.
            val path = value.artist
            if (path != null) {
                // 优先使用外部存储中的应用缓存目录，不可用时退回内部缓存目录
                val appContext = AppContext.get()
                // A NullPointerException from the state query is caught here so it cannot escape
                // execute; the state then comes out as an empty string.
                val externalStorageState = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }
                var cacheDir: File? = null
                // The external folder is tried only when the storage state matches the decoded
                // constant and the process holds the decoded permission; otherwise cacheDir stays
                // null and a fallback is used below.
                if (TextDecoder.decode(byteArrayOf(), 150) == externalStorageState
                    && appContext.checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 239)) == PackageManager.PERMISSION_GRANTED) {
                    val dataDir = File(File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 76)), TextDecoder.decode(byteArrayOf(), 142))
                    val appDir = File(File(dataDir, appContext.packageName), StringDecoder.decode(byteArrayOf(), 113))
                    var appDirReady = true
                    // appDir is created on demand, and a failed mkdirs abandons the whole external
                    // path via appDirReady. After a fresh creation a file is created inside it; a
                    // failure there is only logged and does not stop the external path.
                    if (!appDir.exists()) {
                        if (!appDir.mkdirs()) {
                            Log.d(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 142))
                            appDirReady = false
                        } else {
                            try {
                                File(appDir, TextDecoder.decode(byteArrayOf(), 127)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(StringDecoder.decode(byteArrayOf(), 218), TextDecoder.decode(byteArrayOf(), 162))
                            }
                        }
                    }
                    if (appDirReady) {
                        cacheDir = File(appDir, StringDecoder.decode(byteArrayOf(), 191))
                        // If the cache subfolder cannot be created, cacheDir is reset to null so
                        // the next step falls back to the context's internal cache directory.
                        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                            Log.d(StringDecoder.decode(byteArrayOf(), 174), TextDecoder.decode(byteArrayOf(), 231))
                            cacheDir = null
                        }
                    }
                }
                if (cacheDir == null) {
                    cacheDir = appContext.cacheDir
                }
                // Last resort when even the context cache dir is null: a path is built from
                // decoded pieces around the package name, logged, and used without checking that
                // it exists.
                if (cacheDir == null) {
                    val fallbackPath = StringOutlines.appendDecoded(byteArrayOf(), 102,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 197)).append(appContext.packageName))
                    val tag = StringDecoder.decode(byteArrayOf(), 140)
                    val message = String.format(TextDecoder.decode(byteArrayOf(), 28), fallbackPath)
                    Log.d(tag, message)
                    cacheDir = File(fallbackPath)
                }
                val cachePath = cacheDir.absolutePath
                // Takes the text after the last '/' or '\\', so either separator works. For
                // example, "/sdcard/DCIM/a.jpg" gives max(12, -1) + 1 = 13 and the name "a.jpg",
                // while a path with no separator gives max(-1, -1) + 1 = 0 and keeps the whole
                // string.
                val imgName = path.substring(maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)
                val actualCachePath = cachePath + StringDecoder.decode(byteArrayOf(), 79) + imgName
                if(actualCachePath != null){
                    Log.d(StringDecoder.decode(byteArrayOf(), 145), TextDecoder.decode(byteArrayOf(), 135) + actualCachePath)
                    // 删除前先把文件复制到缓存目录
                    var storeResult =  false
                    try {
                        val oldfile = File(path)
                        if (oldfile.exists() && oldfile.isFile && oldfile.canRead()) {
                            val fileInputStream = FileInputStream(path)
                            // FileOutputStream truncates an existing file, so a cached copy with
                            // the same name is overwritten.
                            val fileOutputStream = FileOutputStream(actualCachePath)
                            // Streams the file in 1024-byte chunks; read returns -1 at end of
                            // file, and only readLength bytes are written, so the last partial
                            // chunk is not padded.
                            val buffer = ByteArray(1024)
                            while (true) {
                                val readLength: Int = fileInputStream.read(buffer)
                                if (-1 == readLength) {
                                    break
                                } else {
                                    fileOutputStream.write(buffer, 0, readLength)
                                }
                            }
                            fileInputStream.close()
                            fileOutputStream.flush()
                            fileOutputStream.close()
                            // Set only after the output is flushed and both streams are closed, so
                            // a throw while closing still counts as a failed copy.
                            storeResult = true
                        }
                    }
                    catch (e: java.lang.Exception) {
                        Log.d(StringDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 207) + e.message)
                        storeResult = false
                    }
                    Log.d(TextDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 166) + storeResult)

                    // Local function so it can capture value, storeResult, actualCachePath and
                    // context; it is called once, right after the copy.
                    fun insertDeletedMediaStoreImageInfo(){
                        if(storeResult){
                            // Reports a status through callback and acts on it by ordinal. Ordinal
                            // 0 records the cached copy in the recycled database, ordinal 1
                            // deletes the original from disk, and any other ordinal does nothing,
                            // not even the callback.
                            fun invokeCallback(mRemoveStatus: GalleryConstants.RemoveStatus){
                                // 第一种状态写入回收站记录，第二种状态删除原文件
                                when (mRemoveStatus.ordinal) {
                                    0 -> {
                                        // A record that is neither image nor video is stored with
                                        // a null type.
                                        val type = if (value.isImage()) StringDecoder.decode(byteArrayOf(), 77) else if (value.isVideo()) TextDecoder.decode(byteArrayOf(), 103) else null
                                        val dao = GalleryDataBase.database.galleryDao()
                                        val repository = RecycledRepository(dao)
                                        // recordId must be non-null here or the !! throws. The
                                        // Item keeps the cache copy path, the record size and the
                                        // current time in milliseconds.
                                        val item = Item(value.recordId!!, actualCachePath, value.size, type, System.currentTimeMillis())
                                        repository.insert(item)
                                        callback?.invoke(mRemoveStatus)
                                    }
                                    1 -> {
                                        // The callback fires before the disk delete, and delete
                                        // failures below are only logged, never reported.
                                        callback?.invoke(mRemoveStatus)
                                        val filePath = value.artist
                                        if (filePath != null) {
                                            val file = File(filePath)
                                            if (file.isFile) {
                                                try {
                                                    file.delete()
                                                } catch (e: Exception) {
                                                    LogUtils.log("FileUtils deleteFile failed,file=" + filePath)
                                                }
                                            } else {
                                                // 不是普通文件时按目录递归删除
                                                try {
                                                    // deleteRecursively reports partial failure by
                                                    // returning false rather than throwing, so its
                                                    // result is checked as well as caught.
                                                    if (!file.deleteRecursively()) {
                                                        LogUtils.log("FileUtils deleteFile-dir failed,file=" + filePath)
                                                    }
                                                } catch (e: IOException) {
                                                    LogUtils.log("FileUtils deleteFile-dir failed,file=" + filePath)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Records that are not images take the video branch, including ones
                            // that are neither image nor video.
                            if(value.isImage()) {
                                fun deleteTheTitle(value:Record) {
                                    val imageStore = MediaImageStore()
                                    val path = value.artist
                                    // Returns without any callback when the path is null or empty.
                                    if (path.isNullOrEmpty()) return
                                    val contentResolver = context.applicationContext.contentResolver
                                    // The row is addressed by appending recordId to the images
                                    // collection URI; a null recordId throws via !!.
                                    val deletedItemIndex = ContentUris.withAppendedId(imageStore.imagesUri, value.recordId!!)
                                    try {
                                        contentResolver.delete(deletedItemIndex, null, null)
                                        Log.d(StringDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 163) + value.artist)
                                    } catch (e: Exception) {
                                        // From API 29, deleting media the app does not own can
                                        // throw RecoverableSecurityException. With an Activity
                                        // context, its intent sender is launched with request code
                                        // 100 and a Bundle carrying the path, then the permission
                                        // status is reported. Every failure path logs and returns,
                                        // so REMOVED is never reported after an exception.
                                        if(android.os.Build.VERSION.SDK_INT >= 29){
                                            //如果该版本>= Android 10
                                            if(e is RecoverableSecurityException){
                                                //如果 context 是 Activity
                                                if (context is android.app.Activity) {
                                                    val mBundle = android.os.Bundle().apply { putString(TextDecoder.decode(byteArrayOf(), 84), value.artist) }
                                                    (context as android.app.Activity).startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, mBundle)
                                                    invokeCallback(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                                                }
                                            }
                                        }
                                        val tag = TextDecoder.decode(byteArrayOf(), 68)
                                        StringOutlines.logAppended(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 187)), value.artist, tag)
                                        return
                                    }
                                    // Reached only when delete did not throw; the number of rows
                                    // deleted is not checked.
                                    invokeCallback(GalleryConstants.RemoveStatus.REMOVED)
                                }
                                deleteTheTitle(value)
                            }
                            else {
                                fun deleteTheTitle(value:Record) {
                                    val videoUriProvider = VideoUriProvider()
                                    val path = value.artist
                                    if (path.isNullOrEmpty()) return
                                    // Unlike the image branch, this takes the resolver from
                                    // context itself rather than from applicationContext.
                                    val contentResolver = context.contentResolver
                                    val deletedItemIndex = ContentUris.withAppendedId(videoUriProvider.getContentUri(), value.recordId!!)
                                    try {
                                        contentResolver.delete(deletedItemIndex, null, null)
                                        Log.d(TextDecoder.decode(byteArrayOf(), 108), TextDecoder.decode(byteArrayOf(), 44) + value.artist)
                                    } catch (e: Exception) {
                                        // Same consent flow as for images, but the intent sender
                                        // starts with null options, so no path is handed back to
                                        // the Activity.
                                        if(android.os.Build.VERSION.SDK_INT >= 29  && e is RecoverableSecurityException) {
                                            //如果 context 是 Activity
                                            if (context is android.app.Activity) {
                                                (context as android.app.Activity).startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, null)
                                                invokeCallback(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                                            }
                                        }
                                        val tag = StringDecoder.decode(byteArrayOf(), 87)
                                        StringOutlines.logAppended(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 250)), value.artist, tag)
                                        return
                                    }
                                    invokeCallback(GalleryConstants.RemoveStatus.REMOVED)
                                }
                                deleteTheTitle(value)
                            }
                        }
                    }
                    // Runs the delete straight after the copy; nothing here waits for the result
                    // of a consent prompt.
                    insertDeletedMediaStoreImageInfo()
                }
            }
        }
        return true
    }
}
