/*
 * Casts each input to TabConfig.TabItem and loads a video for the host activity from the item's
 * three strings.
 */
package app.fragment.loader

import ad.config.TabConfig
import app.tab.data.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class VideoResolver(
    @JvmField val params: LoadParams,
    @JvmField val video: KuaiShouVideo
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val config = t as TabConfig.TabItem
        return try {
            video.loadVideo(
                params.source,
                StringTriple(config.getFirst(), config.getSecond(), config.getThird())
            )
        } catch (e: Throwable) {
            // Only loadVideo failures are wrapped here, keeping the cause; a non-TabItem input
            // throws ClassCastException unwrapped.
            throw RuntimeException(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 54), e)
        }
    }
}
