package app.timesync.core

import app.base.sdk.core.storage.prefs.AdViewBinding
import app.strings.StringDecoder as StringCipher

object SyncTimeStore {

    init {
        // 确保 ServerTimeHolder 先完成类初始化
        ServerTimeHolder
    }

    /**
     * 本地最近一次保存的网络同步时间（毫秒）。
     *
     * - 初始值：从 SP 读取
     * - 赋值：只更新内存中的值，不写回 SP
     *
     * 注意：这个值只是“本地的最近一次同步时间”，并不自动等于设备系统时间。
     */
    var storedTime: Long = AdViewBinding.cards.getLong(StringCipher.decode(byteArrayOf(), 144), 0L)
}
