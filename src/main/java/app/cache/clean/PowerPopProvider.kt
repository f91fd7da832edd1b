/*
 * Supplies an action provider whose record has a leading argument of 3 and an index of 13, names a
 * popup icon, and offers a group of three named actions. Each action calls
 * CoroutineUtils.delay(700) and then returns true. Only the second action also rewrites label and
 * linkUri on cachedProvider, which is state from ActionProvider. StringCipher is an import alias
 * of StringDecoder, so both names call the same decode.
 */
package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.handler.registry.ActionProvider
import app.cache.store.PopupTypes
import app.strings.StringDecoder
import app.util.CoroutineUtils
import app.strings.StringDecoder as StringCipher

class PowerPopProvider : ActionProvider() {

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            3,
            StringCipher.decode(byteArrayOf(), 145),
            StringDecoder.decode(byteArrayOf(), 192),
            "",
            StringCipher.decode(byteArrayOf(), 57),
            StringCipher.decode(byteArrayOf(), 134),
            StringCipher.decode(byteArrayOf(), 240),
            StringCipher.decode(byteArrayOf(), 115),
            ""
        ).apply {
            // The index is set inside apply, after the constructor has run, so it replaces
            // whatever the constructor gave it.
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
            // Both fields are set before the delay starts, so they already hold their new values
            // while it waits.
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
