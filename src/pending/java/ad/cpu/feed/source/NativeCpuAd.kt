/*
 * A PostInfo subtype that holds SDK IBasicCPUData, which must be assigned before reading, plus an
 * optional View SlotRef.
 */
package ad.cpu.feed.source

import android.view.View
import app.cache.store.PostInfo
import ads.nativecpu.loader.SlotRef
import com.baidu.mobads.sdk.api.IBasicCPUData

class NativeCpuAd : PostInfo() {
    lateinit var cpuData: IBasicCPUData
    var viewState: SlotRef<View>? = null

    companion object
}
