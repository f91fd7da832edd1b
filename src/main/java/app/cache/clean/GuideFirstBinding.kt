/*
 * Supplies an action provider that is enabled only for a non-empty string value, offers a group of
 * three named actions, and describes itself through an item record and a popup icon. Enablement is
 * decided by running ApplySpanCoroutine on the shared dispatcher. One action kills background
 * processes, another runs RandomNoticeTask on that same dispatcher, and the third only waits.
 */
package app.cache.clean

import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.cache.store.PopupTypes
import app.coroutines.util.CoroutineUtils
import app.crash.handler.ProcessUtils
import app.handler.registry.ActionProvider
import app.strings.StringDecoder
import common.util.CoroutineScopes
import app.strings.StringDecoder as StringCipher

class GuideFirstBinding : ActionProvider() {

    override suspend fun isEnabled(value: Any?): Boolean {
        val pkg = value as? String
        // A null, non-String or empty value returns false without starting any coroutine work.
        if (pkg.isNullOrEmpty()) return false
        return CoroutineUtils.runOn(
            CoroutineScopes.dispatcher,
            ApplySpanCoroutine(this)
        )
    }

    // Every option does its work, then waits 700 ms before reporting success
    override fun getOptions(): EntryGroup {
        val options = ArrayList<NamedAction>()

        options.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 104)) {
                // This work runs inside the lambda, so processes are killed only when the option
                // is invoked, not when the options are built.
                ProcessUtils.killBackgroundProcesses()
                CoroutineUtils.delay(700L)
                true
            }
        )
        options.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 56)) {
                // The result of runOn is discarded, so this action reports true whatever the task
                // returns.
                CoroutineUtils.runOn(CoroutineScopes.dispatcher, RandomNoticeTask(this@GuideFirstBinding))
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
        // The options keep their insertion order, and the group gets an empty second argument.
        return EntryGroup(StringCipher.decode(byteArrayOf(), 137), "", options)
    }

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            7,
            StringDecoder.decode(byteArrayOf(), 164),
            StringCipher.decode(byteArrayOf(), 29),
            "",
            StringDecoder.decode(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 101),
            StringCipher.decode(byteArrayOf(), 43),
            StringCipher.decode(byteArrayOf(), 57),
            StringDecoder.decode(byteArrayOf(), 185)
        ).apply {
            groupIndex = 21
            hint = ""
        }
    }

    override fun getIconRes(): Int {
        return PopupTypes.nf_img_pop_uninstall
    }
}
