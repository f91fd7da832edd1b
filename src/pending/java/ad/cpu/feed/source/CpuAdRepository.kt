/*
 * Acts as a CacheKeys.FeedSourceCallback. loadFeedAds returns the Observable that oo0ooo0o_2
 * builds from an IllegalStateException. getMenuItems emits a single fixed list of eight
 * StatusRecord entries. Each entry pairs a decoded title with its numeric source id, and every
 * entry gets the same decoded third value from one decode call.
 */
package ad.cpu.feed.source

import app.strings.StringDecoder
import app.cache.store.CacheKeys
import app.cache.store.PostInfo
import app.cache.store.StatusRecord
import app.strings.StringDecoder as ObfuscatedStringDecoder
import oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO.oOooo0o.oo0ooo0o_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.oooOO00.o0O0O0O0.o0o00o
import io.reactivex.rxjava3.core.Observable

class CpuAdRepository : CacheKeys.FeedSourceCallback {
    // This source no longer loads ads; it always emits an error.
    override fun loadFeedAds(limit: Int, source: Int): Observable<List<PostInfo>> =
        oo0ooo0o_2(o0o00o(IllegalStateException(ObfuscatedStringDecoder(byteArrayOf(), 82))))

    /**
     * The source id is stored as its decimal string, so 1057 becomes "1057".
     */
    private fun addMenuItem(list: MutableList<StatusRecord>, source: Int, title: String) {
        list.add(StatusRecord(title, source.toString(), ObfuscatedStringDecoder(byteArrayOf(), 40)))
    }

    override fun getMenuItems(): Observable<List<StatusRecord>> =
        ObservableJust(ArrayList<StatusRecord>(25).apply {
            addMenuItem(this, 1057, ObfuscatedStringDecoder(byteArrayOf(), 53))
            addMenuItem(this, 1064, StringDecoder.decode(byteArrayOf(), 45))
            addMenuItem(this, 1060, StringDecoder.decode(byteArrayOf(), 99))
            addMenuItem(this, 1059, ObfuscatedStringDecoder(byteArrayOf(), 212))
            addMenuItem(this, 1063, ObfuscatedStringDecoder(byteArrayOf(), 161))
            addMenuItem(this, 1066, ObfuscatedStringDecoder(byteArrayOf(), 46))
            addMenuItem(this, 1061, StringDecoder.decode(byteArrayOf(), 76))
            addMenuItem(this, 1062, StringDecoder.decode(byteArrayOf(), 108))
        }
        )
}
