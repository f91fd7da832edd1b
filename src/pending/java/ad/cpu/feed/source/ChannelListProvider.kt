/*
 * Serves a feed source callback whose item fetching always fails and whose channel list is a fixed
 * set built in code. getChannels fills a list through addChannel, which turns each numeric id into
 * the record's string field, and emits that list as a single Observable item. fetchItems ignores
 * its offset and size and emits only an error.
 */
package ad.cpu.feed.source

import app.cache.store.CacheKeys
import app.cache.store.PostInfo
import app.cache.store.StatusRecord
import app.strings.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder

/**
 * 频道列表回调：fetchItems 直接返回错误；getChannels 返回固定的频道列表。
 */
class ChannelListProvider : CacheKeys.FeedSourceCallback {

    fun addChannel(list: MutableList<StatusRecord>, id: Int, name: String) {
        // The id is stored as its decimal string, and every record's third value comes from the
        // same decode call.
        list.add(StatusRecord(name, id.toString(), ByteStringDecoder.decode(byteArrayOf(), 239)))
    }

    override fun fetchItems(offset: Int, size: Int): Observable<List<PostInfo>> {
        return Observable.error(
            IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 37))
        )
    }

    /**
     * 返回固定的频道列表。
     */
    override fun getChannels(): Observable<List<StatusRecord>> {
        // Capacity 25 only presizes the list; twelve channels are added, and this order is the
        // order emitted.
        val list = ArrayList<StatusRecord>(25)
        addChannel(list, 1022, ByteStringDecoder.decode(byteArrayOf(), 86))
        addChannel(list, 1081, StringDecoder.decode(byteArrayOf(), 140))
        addChannel(list, 1043, StringDecoder.decode(byteArrayOf(), 77))
        addChannel(list, 1025, StringDecoder.decode(byteArrayOf(), 20))
        addChannel(list, 1042, StringDecoder.decode(byteArrayOf(), 86))
        addChannel(list, 1080, ByteStringDecoder.decode(byteArrayOf(), 66))
        addChannel(list, 1035, ByteStringDecoder.decode(byteArrayOf(), 188))
        addChannel(list, 1007, ByteStringDecoder.decode(byteArrayOf(), 48))
        addChannel(list, 1012, StringDecoder.decode(byteArrayOf(), 231))
        addChannel(list, 1034, StringDecoder.decode(byteArrayOf(), 53))
        addChannel(list, 1006, StringDecoder.decode(byteArrayOf(), 29))
        addChannel(list, 1068, StringDecoder.decode(byteArrayOf(), 199))
        return Observable.just(list)
    }
}
