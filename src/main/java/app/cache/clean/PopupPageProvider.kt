/*
 * Supplies a popup page entry: createProvider builds its ItemRecord, featureIcon picks its icon
 * from PopupTypes, and getOptions builds a group of three named actions. Only the first action
 * does work: it calls ProcessUtils.killBackgroundProcesses and writes a label built from the
 * returned count into the inherited cachedProvider. The other two only wait. All three wait 700 ms
 * and report true.
 */
package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.crash.handler.ProcessUtils
import app.handler.registry.ActionProvider
import app.cache.store.PopupTypes
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.delay

class PopupPageProvider : ActionProvider() {

    /**
     * Fills nine positional fields, two of them empty strings, with id 1, then sets index to 7 on
     * the built record before returning it.
     */
    override fun createProvider(): ItemRecord {
        val provider = ItemRecord(
            1,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 242),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 7),
            "",
            ObfuscatedStringDecoder.decode(byteArrayOf(), 229),
            StringDecoder.decode(byteArrayOf(), 66),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 250),
            StringDecoder.decode(byteArrayOf(), 90),
            ""
        )
        provider.index = 7
        return provider
    }

    override val featureIcon: Int
        get() = PopupTypes.news_tp_pop_yxsdbm

    /**
     * A new list and group are built on each call, so separate calls share no action objects.
     */
    override fun getOptions(): EntryGroup {
        val actions = mutableListOf<NamedAction>()
        actions += NamedAction(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 128),
            onPerformAction = {
                val killed = ProcessUtils.killBackgroundProcesses()
                val record = cachedProvider
                val builder = StringBuilder()
                StringAppender.appendDecodedAndInt(byteArrayOf(), 69, builder, killed)
                record.setLabel(builder.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 115)).toString())
                delay(700)
                return@NamedAction true
            })
        actions += NamedAction(
            StringDecoder.decode(byteArrayOf(), 235),
            onPerformAction = {
                delay(700)
                return@NamedAction true
            })
        actions += NamedAction(
            StringDecoder.decode(byteArrayOf(), 81),
            onPerformAction = {
                delay(700)
                return@NamedAction true
            })

        return EntryGroup(
            featureTitle = ObfuscatedStringDecoder.decode(byteArrayOf(), 129),
            featureSubtitle = "",
            actions = actions
        )
    }
}
