/*
 * Caches one NativeData per ADParam id, locking on the map: getLockedAd builds it on first
 * request, but only while lockStatus is 1, and release drops it so the next locked request builds
 * a fresh one.
 */
package app.ad.loader

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

/** The SDK's native-ad material for each locked ad, until the ad is released. */
class NativeAdManager private constructor() {
    private val ads = HashMap<Any, NativeData>()

    /** The material of [param] once a load task has locked it; null for an ad nobody holds. */
    fun getLockedAd(param: ADParam): NativeData? = synchronized(ads) {
        if (param.lockStatus != 1) null else ads.getOrPut(param.id) { NativeData(param) }
    }

    fun release(param: ADParam) {
        synchronized(ads) { ads.remove(param.id) }
    }

    companion object {
        @JvmStatic val instance by lazy { NativeAdManager() }

        @JvmStatic fun instance(): NativeAdManager = instance
    }
}
