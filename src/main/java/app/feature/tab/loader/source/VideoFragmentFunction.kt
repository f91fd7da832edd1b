/*
 * Serves as an Rx map step from a tab's config to the channel's page result; the load runs against
 * loader.owner, and null config fields are sent as empty text.
 */
package app.feature.tab.loader.source

import app.feature.tab.config.model.entity.TabEntity
import app.tab.data.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/** Asks the video channel for the page factory of a tab's config (its type and SDK ids). */
class VideoFragmentFunction(@JvmField val loader: ChannelLoader, @JvmField val video: KuaiShouVideo) : Function<TabEntity, Any> {
    override fun apply(config: TabEntity): Any =
        video.loadVideo(loader.owner, StringTriple(config.type ?: "", config.appId ?: "", config.code ?: ""))
}
