/*
 * Connects the app's ad code to the ad SDK. It exposes the SDK's ad config, checks an ad item
 * against the currently built config, copies status changes onto SDK ad params, and turns a source
 * name into an AdSource constant. The object holds no state of its own, and each name in
 * toAdSource is decoded anew on every call.
 */
package app.ad.config

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import app.ad.loader.item.AdItem
import app.ads.loader.AdChannelName
import app.ads.loader.ConfigBuilder
import app.strings.StringDecoder as StringCipher
import app.log2.info
import app.strings.StringDecoder
import java.util.Locale

object AdHelper {
    init {
        StringDecoder.decode(byteArrayOf(), 150)
    }

    /**
     * Returns the object itself, so Java callers that use an instance-style accessor get the same
     * singleton.
     */
    @JvmStatic
    fun getInstance() = this

    /** The ad positions the ad SDK holds. */
    val config: ADConfig get() = ADManager.getInstance().config

    @JvmStatic
    fun isReady(ad: AdItem): Boolean {
        // Gives false when no current config exists, and otherwise whatever matchesType reports
        // for this item.
        return ConfigBuilder.instance().current()?.matchesType(ad) ?: false
    }

    /** Whether the position's ads go through the app's own native-ad cache. */
    @JvmStatic
    fun ensureActive(ad: AdItem): Boolean = isReady(ad)

    @JvmStatic
    fun updateStatus(param: ADParam, status: AdStatus) {
        // Logs every status, even those the when below ignores.
        AdChannelName.instance.info(
            StringDecoder.decode(byteArrayOf(), 134),
            StringDecoder.decode(byteArrayOf(), 45) + status
        )
        // Picks a branch by the enum's declaration position, so reordering AdStatus constants
        // changes which setter runs; ordinals other than 3, 5 and 8 leave the param untouched.
        when (status.ordinal) {
            3 -> param.setStatusLoadSuccess()
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
        }
    }

    @JvmStatic
    fun toAdSource(source: String?): AdSource {
        // Lowercasing with Locale.ROOT keeps matching the same whatever the device locale.
        // Branches are tried from top to bottom, the first equal decoded name wins, and any input
        // that matches none becomes UNKNOWN.
        when (source?.lowercase(Locale.ROOT)) {
            StringDecoder.decode(byteArrayOf(), 135) -> {
                return AdSource.HEAD_LINE
            }

            StringDecoder.decode(byteArrayOf(), 144) -> {
                return AdSource.SIGMOB
            }

            StringDecoder.decode(byteArrayOf(), 85) -> {
                return AdSource.MTG
            }

            StringCipher.decode(byteArrayOf(), 129) -> {
                return AdSource.MI
            }

            StringCipher.decode(byteArrayOf(), 171) -> {
                return AdSource.GDT
            }

            StringDecoder.decode(byteArrayOf(), 185) -> {
                return AdSource.OPPO
            }

            StringCipher.decode(byteArrayOf(), 58) -> {
                return AdSource.VIVO
            }

            StringDecoder.decode(byteArrayOf(), 137) -> {
                return AdSource.ADMOB
            }

            StringCipher.decode(byteArrayOf(), 207) -> {
                return AdSource.BAIDU
            }

            StringDecoder.decode(byteArrayOf(), 198) -> {
                return AdSource.IRONS
            }

            StringCipher.decode(byteArrayOf(), 61) -> {
                return AdSource.M_JUHE
            }

            StringDecoder.decode(byteArrayOf(), 218) -> {
                return AdSource.TOPON
            }

            StringCipher.decode(byteArrayOf(), 51) -> {
                return AdSource.KUAISHOU
            }

            else -> return AdSource.UNKNOWN
        }
    }
}
