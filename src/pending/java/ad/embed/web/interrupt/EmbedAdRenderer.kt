/*
 * Renders an embed ad into a container view. It logs an error and returns when the container's
 * context resolves to no Activity, and adds horizontal padding for inner embeds. It then decodes a
 * slot string and asks AdLoader to load the embed into a host built from the container. The load
 * result goes to a CloseableConsumer that wraps the fallback.
 */
package ad.embed.web.interrupt

import android.view.ViewGroup
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import java.io.Closeable
import app.util.android.context.ext.lookup.findActivity
import app.keepalive.core.LogChannels
import app.common.base.core.ui.dimen.EmbedPadding
import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import app.strings.StringDecoder

class EmbedAdRenderer : EmbedAdDisplayAdapter.AdRenderer {
    override fun render(container: ViewGroup, fallback: Closeable?, type: EmbedAdType) {
        // Returning here means no consumer is created, so the fallback is not closed on this path.
        if (findActivity(container.context) == null) {
            LogChannels.newSecondaryLogger().error("${StringDecoder.decode(byteArrayOf(), 88)}${container.context?.javaClass?.name}")
            return
        }
        if(type == EmbedAdType.INNER_EMBED){
            // Only the left and right padding come from EmbedPadding, and the top and bottom
            // padding are set to zero.
            container.setPadding(EmbedPadding.getPadding(), 0, EmbedPadding.getPadding(), 0)
        }
        // Decodes an embedded string.
        val adSlot = byteArrayOf()
        var index = 8
        while (index >= 1) {
            adSlot[index] = (adSlot[index].toInt() xor adSlot[index - 1].toInt()).toByte()
            index--
        }
        adSlot[0] = (adSlot[0].toInt() xor 0xF4).toByte()
        AdLoader.getInstance().loadEmbed(String(adSlot, Charsets.UTF_8), HostFactory.create(container), null, null, 0, 0, CloseableConsumer(fallback))
    }
}
