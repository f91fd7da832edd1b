package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.handler.registry.ActionProvider
import app.cache.core.feature.store.PopupTypes
import app.strings.StringDecoder
import app.util.coroutine.core.internal.timing.CoroutineUtils
import app.strings.StringDecoder as StringCipher

class PowerPopProvider : ActionProvider() {

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            operationGroupId = 3,
            operationGroupType = StringCipher.decode(byteArrayOf(), 145),
            operationTitle = StringDecoder.decode(byteArrayOf(), 192),
            operationExtra = "",
            operationImagePath = StringCipher.decode(byteArrayOf(), 57),
            operationCachePath = StringCipher.decode(byteArrayOf(), 134),
            operationDisplayId = StringCipher.decode(byteArrayOf(), 240),
            operationMarchId = StringCipher.decode(byteArrayOf(), 115),
            ""
        ).apply {
            index = 13 
            setDescription("")
        }
    }

    override fun getIconRes() = PopupTypes.news_tp_pop_power_in
    override fun getOptions(): EntryGroup {
        val options = mutableListOf<NamedAction>()

        options.add(NamedAction(StringDecoder.decode(byteArrayOf(), 41)) {
            CoroutineUtils.delay(700)
            true
        })

        options.add(NamedAction(StringCipher.decode(byteArrayOf(), 45)) { 
            cachedProvider.label = StringDecoder.decode(byteArrayOf(), 136)
            cachedProvider.linkUri = StringDecoder.decode(byteArrayOf(), 137)
            CoroutineUtils.delay(700)
            true 
        })

        options.add(NamedAction(StringCipher.decode(byteArrayOf(), 242)) {
            CoroutineUtils.delay(700)
            true
        })

        return EntryGroup(
            StringCipher.decode(byteArrayOf(), 186),
            "",
            options
        )
    }
}
