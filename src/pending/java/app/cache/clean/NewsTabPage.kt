package app.cache.clean

import androidx.fragment.app.Fragment
import app.cache.dao2.PopupDefinition
import app.cache.store.PopupTypes
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.crash.handler.ProcessUtils
import app.handler.registry.ActionProvider
import app.model3.AdEventHandler
import app.scenes.battery.prompt.PreBatteryFragment
import kotlinx.coroutines.delay
import app.strings.StringDecoder as StringCipher

class NewsTabPage : ActionProvider() {

    var type = 1
        private set

    override fun getOptions(): PopupDefinition.EntryGroup {
        val options = mutableListOf<PopupDefinition.NamedAction>()
        // Both branches currently build the same item list
        when (type) {
            2 -> options.addAll(buildItems())
            else -> options.addAll(buildItems())
        }
        return PopupDefinition.EntryGroup(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 186),
            "",
            options
        )
    }

    override fun createProvider(): PopupDefinition.ItemRecord {
        return PopupDefinition.ItemRecord(
            setIconId = 5,
            setName = ObfuscatedStringDecoder.decode(byteArrayOf(), 175),
            setContent = ObfuscatedStringDecoder.decode(byteArrayOf(), 101),
            setRenderLayout = "",
            setClickEvent = StringCipher.decode(byteArrayOf(), 248),
            framework = StringCipher.decode(byteArrayOf(), 203),
            setPrivacyIconColor = ObfuscatedStringDecoder.decode(byteArrayOf(), 225),
            setBackgroundColor = ObfuscatedStringDecoder.decode(byteArrayOf(), 204),
            setRecommendColor = ObfuscatedStringDecoder.decode(byteArrayOf(), 197)
        ).apply {
            bubble = 17
            setDescription("")
        }
    }

    override fun getIconRes(): Int {
        return PopupTypes.news_tp__pop_danliangxj
    }

    override fun findFragment(handler: AdEventHandler<Fragment, Boolean>): Fragment {
        return PreBatteryFragment.FACTORY.create { fragment, isBackup, selectedType ->
            type = selectedType
            handler.onEvent(fragment, isBackup)
        }
    }

    fun buildItems() = mutableListOf<PopupDefinition.NamedAction>().apply {
        add(PopupDefinition.NamedAction(StringCipher.decode(
            byteArrayOf(), 90
        )) {
            ProcessUtils.killBackgroundProcesses()
            delay(700L)
            true
        })
        add(PopupDefinition.NamedAction(StringCipher.decode(
            byteArrayOf(), 13
        )) {
            delay(700L)
            true
        })
    }

}
