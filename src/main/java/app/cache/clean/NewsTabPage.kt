/*
 * Supplies an ActionProvider entry whose options are named actions that suspend for 700 ms and
 * then return true. The field type starts at 1 and changes only through the PreBatteryFragment
 * callback built in findFragment. That callback stores the selected type and then forwards the
 * fragment and flag to the handler. createProvider and getIconRes describe the entry itself, with
 * its bubble fixed at 17.
 */
package app.cache.clean

import androidx.fragment.app.Fragment
import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.cache.store.PopupTypes
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.crash.handler.ProcessUtils
import app.handler.registry.ActionProvider
import app.model3.AdEventHandler
import app.scenes.battery.prompt.PreBatteryFragment
import kotlinx.coroutines.delay
import app.strings.StringDecoder as StringCipher

class NewsTabPage : ActionProvider() {

    /**
     * The private setter blocks writes from outside, so only the findFragment callback can change
     * this value.
     */
    var type = 1
        private set

    override fun getOptions(): EntryGroup {
        val options = mutableListOf<NamedAction>()
        // Both branches currently build the same item list
        when (type) {
            2 -> options.addAll(buildItems())
            else -> options.addAll(buildItems())
        }
        return EntryGroup(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 186),
            "",
            options
        )
    }

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            5,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 175),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 101),
            "",
            StringCipher.decode(byteArrayOf(), 248),
            StringCipher.decode(byteArrayOf(), 203),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 225),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 204),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 197)
        ).apply {
            bubble = 17
            setDescription("")
        }
    }

    override fun getIconRes(): Int {
        return PopupTypes.news_tp__pop_danliangxj
    }

    override fun findFragment(handler: AdEventHandler<Fragment, Boolean>): Fragment {
        return PreBatteryFragment { fragment, isBackup, selectedType ->
            type = selectedType
            handler.onEvent(fragment, isBackup)
        }
    }

    /**
     * Builds a new list on each call, so adding to it does not change lists returned earlier.
     */
    fun buildItems() = mutableListOf<NamedAction>().apply {
        add(NamedAction(StringCipher.decode(
            byteArrayOf(), 90
        )) {
            // The first action stops background processes before its pause, while the second
            // action only pauses.
            ProcessUtils.killBackgroundProcesses()
            delay(700L)
            true
        })
        add(NamedAction(StringCipher.decode(
            byteArrayOf(), 13
        )) {
            delay(700L)
            true
        })
    }

}
