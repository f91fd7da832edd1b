package app.tab.ui

import android.content.Context
import android.content.Intent
import app.core.main.api.signed.ConfigManager
import ad.config.TabConfig.TabItem
import app.core.main.ui.log.Logger
import app.core.main.ui.tab.page.TabPage
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import app.strings.StringDecoder
import support.content.broadcast.BroadcastSender

object TabHelper {

    private val TAG = StringDecoder.decode(byteArrayOf(), 51)

    /**
     * 发送 Tab 变更的本地广播
     * @param context 上下文
     * @param tabIndex Tab索引
     * @param show 是否显示Tab
     */
    fun sendTabChanged(context: Context, tabIndex: Int, show: Boolean) {
        val tag = StringDecoder.decode(byteArrayOf(), 33)
        val builder = StringBuilder()
        MiscUtils.appendDecodedAndInt(byteArrayOf(), 78, builder, tabIndex)
        Logger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 145)).append(show).toString())
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 229))
        intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 249), tabIndex)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 235), show)
        BroadcastSender.of(context).send(intent)
    }

    /**
     * 按类型查找 Tab 配置项
     * @param type Tab 类型
     * @return 第一个匹配的配置项，没有则为 null
     */
    fun findTabByType(type: String): TabItem? {
        val list: MutableList<TabItem?> = ArrayList<TabItem?>()
        list.add(ConfigManager.config?.tabConfig?.tabOne)
        list.add(ConfigManager.config?.tabConfig?.tabTwo)
        list.add(ConfigManager.config?.tabConfig?.tabThree)
        list.add(ConfigManager.config?.tabConfig?.tabFour)

        // 查找第一个类型匹配的配置项
        return list.firstOrNull { it?.type == type }
    }

    /**
     * 按类型取得 TabLayout 中对应的 Tab
     * @param layout TabLayout 实例
     * @param tabItems Tab 列表
     * @param type Tab 类型
     * @return 对应的 Tab，找不到则为 null
     */
    fun selectTabByType(layout: TabLayout, tabItems: List<TabPage>, type: Int): TabLayout.Tab? {
        // 先找到对应类型的 Tab 所在位置
        val index = tabItems.indexOfFirst { it.type == type }
        if (index < 0) {
            Logger.log(ByteStringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 225) + type)
            return null
        }
        // 使用Layout中的第index个Tab
        return layout.getTabAt(index)
    }
}
