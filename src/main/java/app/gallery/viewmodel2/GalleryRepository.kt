package app.gallery.viewmodel2

import android.content.Context
import android.provider.MediaStore
import android.util.Log

import app.strings.StringDecoder as ByteStringDecoder
import app.gallery.ui.MediaStoreReader
import app.model.transfer.Header
import app.model.transfer.Record
import app.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import androidx.lifecycle.MutableLiveData
import oOo00O00.oOOOo0O.o0O0O0O0

class GalleryRepository {

    val images = MutableLiveData<List<Record>>()
    val videos = MutableLiveData<List<Record>>()
    val media = MutableLiveData<List<Record>>()
    val buckets = MutableLiveData<List<Header>>()

    suspend fun getBuckets(context: Context) {
        val bks: ArrayList<Header> = ArrayList()
        withContext(Dispatchers.IO) {
            val instance = MediaStoreReader.instance

            val albumImages = mutableListOf<Header>()

            val projectionImageCount = instance.selectionBuilder.projection()
            val queryUri =
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val orderBy = o0O0O0O0.oOOoOOOO(byteArrayOf(), 143)

            val allAllBucket = Header().apply {
                value = (
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 242)
                )
                key = Integer.MIN_VALUE.toString()
            }

            albumImages.add(allAllBucket)

            try {
                context.contentResolver.query(queryUri, projectionImageCount, null, null, orderBy)
                    ?.use { cursor ->
                        cursor.moveToFirst()
                        do {
                            val data =
                                instance.selectionBuilder.queryMedia(
                                    context,
                                    cursor
                                )
                            if (!albumImages.contains(data)) {
                                albumImages.add(data)
                                if (allAllBucket.tag.isNullOrEmpty()) {
                                    allAllBucket.tag = data.tag
                                }
                            }
                        } while (cursor.moveToNext())
                    }
            } catch (e: Exception) {
                Log.d(
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 122),
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 208)
                            + e.message
                )
            }

            val albumVideos = mutableListOf<Header>()
            val projectionRowMapper = instance.rowMapper.projection()
            val uriExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val sortOrder =
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    203
                )

            val allVideosBucket = Header()
            allVideosBucket.extra =
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    212
                )
            allVideosBucket.value = (
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    3
                )
            )
            allVideosBucket.key = Integer.MIN_VALUE.toString()

            try {
                context.contentResolver.query(
                    uriExternal,
                    projectionRowMapper,
                    null,
                    null,
                    sortOrder
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val data =
                            instance.rowMapper.queryMedia(
                                context,
                                cursor
                            )
                        // Videos are listed only as the combined bucket, with the first video as its cover
                        if (allVideosBucket.tag.isNullOrEmpty()) {
                            allVideosBucket.tag = data.tag
                            albumVideos.add(allVideosBucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                if (allVideosBucket.tag.isNullOrEmpty()) {
                    albumVideos.add(allVideosBucket)
                }
                Log.d(
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 89),
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 175)
                            +
                            e.message
                )
            }

            val buckets: ArrayList<Header> = ArrayList()
            buckets.addAll(albumImages)
            buckets.addAll(albumVideos)

            bks.addAll(buckets)
        }
        this.buckets.postValue(bks)
    }

    suspend fun getMediaData(
        context: Context,
        filter: String,
        offset: Int,
        limit: Int,
        balance: String?
    ) {
        val list = ArrayList<Record>()
        withContext(Dispatchers.IO) {
            when (balance) {
                ByteStringDecoder.decode(byteArrayOf(), 42) -> {
                    val videos = MediaStoreReader.instance.queryItemsRaw(context, filter, offset, limit)
                    if (videos != null) {
                        list.addAll(videos)
                    }
                }

                o0O0O0O0.oOOoOOOO(byteArrayOf(), 187) -> {
                    list.addAll(MediaStoreReader.instance.queryItems(context, filter, offset, limit))
                }

                ByteStringDecoder.decode(byteArrayOf(), 102) -> {
                    val images = MediaStoreReader.instance.queryItems(context, filter, offset, limit)
                    val videos = MediaStoreReader.instance.queryItemsRaw(context, filter, offset, limit)
                    if (images != null) {
                        list.addAll(images)
                    }
                    if (videos != null) {
                        list.addAll(videos)
                    }
                }

                else -> {
                    LogUtils.logger.log(
                        ByteStringDecoder.decode(byteArrayOf(), 243)
                                + " " + ByteStringDecoder.decode(byteArrayOf(), 4)
                    )
                }
            }
        }
        media.postValue(list)
    }
}
