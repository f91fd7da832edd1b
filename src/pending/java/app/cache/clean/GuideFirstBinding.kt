package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.cache.store.PopupTypes
import app.coroutines.util.CoroutineUtils
import app.crash.handler.ProcessUtils
import app.handler.registry.ActionProvider
import app.strings.StringDecoder
import coroutines.scopes.CoroutineScopes
import app.strings.StringDecoder as StringCipher

class GuideFirstBinding : ActionProvider() {

    override suspend fun isEnabled(value: Any?): Boolean {
        val pkg = value as? String
        if (pkg.isNullOrEmpty()) return false
        return CoroutineUtils.runOn(
            CoroutineScopes.scIo,
            ApplySpanCoroutine(this, null)
        )
    }

    // Every option does its work, then waits 700 ms before reporting success
    override fun getOptions(): EntryGroup {
        val options = ArrayList<NamedAction>()

        options.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 104)) {
                ProcessUtils.killBackgroundProcesses()
                CoroutineUtils.delay(700L)
                true
            }
        )
        options.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 56)) {
                CoroutineUtils.runOn(CoroutineScopes.scIo, RandomNoticeTask(this@GuideFirstBinding, null))
                CoroutineUtils.delay(700L)
                true
            }
        )
        options.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 244)) {
                CoroutineUtils.delay(700L)
                true
            }
        )
        return EntryGroup(StringCipher.decode(byteArrayOf(), 137), "", options)
    }

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            id = 7,
            title = StringDecoder.decode(byteArrayOf(), 164),
            label = StringCipher.decode(byteArrayOf(), 29),
            value = "",
            description = StringDecoder.decode(byteArrayOf(), 213),
            deeplink = StringDecoder.decode(byteArrayOf(), 101),
            color = StringCipher.decode(byteArrayOf(), 43),
            iconColor = StringCipher.decode(byteArrayOf(), 57),
            buttonText = StringDecoder.decode(byteArrayOf(), 185)
        ).apply {
            groupIndex = 21
            hint = ""
        }
    }

    override fun getIconRes(): Int {
        return PopupTypes.nf_img_pop_uninstall
    }
}
