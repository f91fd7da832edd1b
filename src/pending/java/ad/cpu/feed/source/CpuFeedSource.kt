/*
 * Turns content items returned by NativeCpuLoader into NativeCpuAd objects for a feed.
 * requestItems works out a product type from slotId once and asks the lazily created loader for a
 * list. It then drops one entity type and maps each remaining entity to an ad carrying its images,
 * title, date, category and view state. observeItems takes its status records from the delegate of
 * CpuFeedSourceImpl rather than from this class's own state.
 */
package ad.cpu.feed.source

import android.content.Context
import com.baidu.mobads.sdk.api.IBasicCPUData
import app.cache.store.CacheKeys
import app.cache.store.PostInfo
import app.cache.store.StatusRecord
import ads.nativecpu.loader.NativeCpuLoader
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as TextDecoder

abstract class CpuFeedSource(
        val slotId: String,
        val context: Context,
        val appKey: String
) : CacheKeys.FeedSourceCallback {

    /**
     * Built on the first requestItems call and reused by every later one, so all requests share
     * one loader made from context and appKey.
     */
    private val cpuAdHolder = lazy { NativeCpuLoader(context,appKey) }
    /**
     * -1 means the product type has not been resolved yet; requestItems replaces it with the value
     * parsed from slotId.
     */
    private var productType = -1;


    override fun requestItems(count: Int, offset: Int): Observable<List<PostInfo>> {
        val loader: NativeCpuLoader = cpuAdHolder.value
        // Resolution happens once per instance. A slotId of "1001" gives 1001 and a non-numeric
        // one such as "abc" gives 1022. An empty slotId leaves -1 in place, so the check runs
        // again on the next call and -1 is passed to the loader.
        if (productType == -1) {
            if (!slotId.isNullOrEmpty()) {
                productType = slotId.toIntOrNull() ?: 1022;
            }
        }

        // count and offset are not passed on, because the loader is asked by product type only.
        // Entities of one decoded type are filtered out, and each remaining one becomes a new
        // NativeCpuAd that keeps the raw entity in cpuData.
        return loader.requestCpuList(productType)
                .oOoOO000 { entities: List<IBasicCPUData> ->
                    entities.filter { it.type != ObfuscatedStringDecoder.decode(byteArrayOf(), 22) }
                            .map { entity ->
                        val externalViewStateImpl = NativeCpuAd()
                        externalViewStateImpl.cpuData =  entity;

                        val url = entity.contentClickUrl;
                        val imageUrls: List<String?>? = entity.imageUrls
                        val smallImageUrls: List<String?>? = entity.smallImageUrls
                        // With three or more small images, the first three are used, so five small
                        // images give indexes 0, 1 and 2. Otherwise the first large image, or
                        // failing that the thumbnail, becomes a one-item list.
                        if (!smallImageUrls.isNullOrEmpty() && smallImageUrls.size > 2) {

                            externalViewStateImpl.tags =
                                    listOf(smallImageUrls.get(0), smallImageUrls.get(1), smallImageUrls.get(2))
                        } else {
                            //没有三张小图时，依次使用第一张大图和缩略图
                            if (!imageUrls.isNullOrEmpty()) {
                                val img = imageUrls.get(0)
                                externalViewStateImpl.tags = listOf(img)


                            } else {
                                val img: String? = entity.thumbUrl
                                // thumbUrl may be null, so tags can end up as a list holding a
                                // single null.
                                externalViewStateImpl.tags = listOf(img)
                            }
                        }

                        externalViewStateImpl.type = entity.title;

                        // The entity type is compared against four decoded strings. The first
                        // three branches take author and updateTime as title and date, and each
                        // sets its own decoded category. Any other type leaves title, date and
                        // category unset.
                        when (entity.type) {
                            TextDecoder.decode(byteArrayOf(), 188) -> {
                                externalViewStateImpl.title = entity.author;
                                externalViewStateImpl.displayDate = entity.updateTime;
                                externalViewStateImpl.category = TextDecoder.decode(byteArrayOf(), 126);

                            }
                            TextDecoder.decode(byteArrayOf(), 154) -> {
                                externalViewStateImpl.title = entity.author;
                                externalViewStateImpl.displayDate = entity.updateTime;
                                externalViewStateImpl.category = TextDecoder.decode(byteArrayOf(), 150);
                            }
                            TextDecoder.decode(byteArrayOf(), 219) -> {
                                externalViewStateImpl.title = entity.author;
                                externalViewStateImpl.displayDate = entity.updateTime;
                                externalViewStateImpl.category = TextDecoder.decode(byteArrayOf(), 115);
                            }
                            TextDecoder.decode(byteArrayOf(), 143) -> {
                                // When brandName is null or empty, a decoded default is used
                                // instead, so title is never null in this branch.
                                val title : String = entity.brandName.run {
                                    val isNotEmpty = !this.isNullOrEmpty()
                                    if(isNotEmpty){
                                        this
                                    }else{
                                        ObfuscatedStringDecoder.decode(byteArrayOf(), 52)
                                    }
                                }
                                externalViewStateImpl.title = title;
                                externalViewStateImpl.displayDate = ObfuscatedStringDecoder.decode(byteArrayOf(), 186);
                                externalViewStateImpl.category = TextDecoder.decode(byteArrayOf(), 81);
                            }
                            else -> {

                            }
                        }
                        // Runs after the type branches, so the empty displayDate set here replaces
                        // any date a branch assigned. The view state is built from this source
                        // instance.
                        externalViewStateImpl.let { data: NativeCpuAd ->
                            data.displayDate = "";
                            data.viewState = FontSizeConsumer(this)
                        }
                        externalViewStateImpl
                    }
                }
    }

    override fun observeItems(): Observable<List<StatusRecord>> {
        // The cast requires the runtime instance to be a CpuFeedSourceImpl; any other subclass
        // gets a ClassCastException here.
        return (this as CpuFeedSourceImpl).delegate.observeItems();
    }
}
