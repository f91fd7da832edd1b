/*
 * Supplies a popup entry for the action provider: a record of decoded strings, the Wi-Fi icon, and
 * three suspending actions that each wait 700 ms and report success, the first also stopping
 * background processes.
 */
package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.handler.registry.ActionProvider
import app.cache.store.PopupTypes
import app.crash.handler.ProcessUtils
import kotlinx.coroutines.delay
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as TextDecoder

/**
 * Popup entry with the Wi-Fi icon and three actions that each finish after a short delay.
 */
class WifiPopupConfig : ActionProvider() {

    /**
     * Builds the record with type 2 and decoded text fields, leaving two fields empty.
     */
    override fun createProvider(): ItemRecord {
        return ItemRecord(
            2,
            ByteStringDecoder.decode(byteArrayOf(), 17),
            TextDecoder.decode(byteArrayOf(), 228),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 153),
            ByteStringDecoder.decode(byteArrayOf(), 126),
            ByteStringDecoder.decode(byteArrayOf(), 22),
            ByteStringDecoder.decode(byteArrayOf(), 223),
            ""
            ).apply {
            // The index is set through apply, so the returned record already carries 15.
            index = 15
        }
    }

    override fun getIconRes(): Int {
        return PopupTypes.news_tp_pop_wifi
    }
    override fun getOptions(): EntryGroup {

        val types = mutableListOf<NamedAction>()
        // Actions keep the order they are added in, so this one is first.
        types.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 251)) {
                // Processes are stopped before the 700 ms wait starts.
                ProcessUtils.killBackgroundProcesses()
                delay(700L)
                true
            }
        )

        types.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 216)) {
                delay(700L)
                true
            })


        types.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 202)) {
                delay(700L)
                true
            })

        // Wraps the three actions with a decoded title and an empty second field.
        return EntryGroup(ByteStringDecoder.decode(byteArrayOf(), 76), "", types)
    }
}
