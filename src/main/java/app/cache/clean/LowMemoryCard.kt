package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.NamedAction
import app.cache.dao2.PopupDefinition
import app.cache.store.PopupTypes
import app.crash.handler.ProcessUtils
import app.handler.registry.ActionProvider
import app.strings.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.delay
import app.strings.StringDecoder

class LowMemoryCard : ActionProvider() {
    override fun getIconRes(): Int = PopupTypes.news_tp_pop_sjncbz

    override fun createProvider(): PopupDefinition = PopupDefinition(
        1,
        ByteStringDecoder.decode(byteArrayOf(), 151),
        StringDecoder.decode(byteArrayOf(), 218),
        "",
        StringDecoder.decode(byteArrayOf(), 18),
        ByteStringDecoder.decode(byteArrayOf(), 91),
        ByteStringDecoder.decode(byteArrayOf(), 76),
        StringDecoder.decode(byteArrayOf(), 22),
        "",
    ).apply { index = 5 }

    override fun getOptions(): EntryGroup {
        val optList: MutableList<NamedAction> = mutableListOf()
        optList.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 215)) {
            cachedProvider.label = ByteStringDecoder.decode(byteArrayOf(), 247) + ProcessUtils.killBackgroundProcesses() + StringDecoder.decode(byteArrayOf(), 174)
            delay(700)
            return@NamedAction true
        })
        optList.add(NamedAction(StringDecoder.decode(byteArrayOf(), 176)) {
            delay(700)
            return@NamedAction true
        })
        optList.add(NamedAction(StringDecoder.decode(byteArrayOf(), 33)) {
            delay(700); return@NamedAction true
        })
        return EntryGroup(ByteStringDecoder.decode(byteArrayOf(), 154), "", optList)
    }
}
