/*
 * Handles a tap on a clean entry by storing the entry's extra data in the shared CategoryCache,
 * opening a routed screen with the entry type and the fragment's mode, and then reporting an
 * analytics event for types 2, 3 and 4. The cache write always happens before navigation is
 * started. Each event pairs a label specific to the type with a sub-label chosen from the fragment
 * mode.
 */
package app.clean.tx.actions

import app.base.data.local.cache.holder.CategoryCache
import app.net.models.Config as CleanEntry
import app.clean.tx.stat.TxEventReporter
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import app.strings.StringDecoder as StringCipher

internal class CleanItemClickAction(private val fragment: TxCleanFragment) : (CleanEntry) -> Unit {
    override fun invoke(p1: CleanEntry) {
        val bean = p1

        // Creates the shared cache holder when none exists yet, so the non-null assertion on the
        // next line holds.
        if (CategoryCache.instance == null) {
            CategoryCache.instance = CategoryCache()
        }
        val clientCfg = CategoryCache.instance!!
        // This throws a NullPointerException when the entry has no extra, before any navigation or
        // event reporting happens.
        clientCfg.put(StringCipher.decode(byteArrayOf(), 19), bean.extra!!)

        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 248))
            .withInt(StringCipher.decode(byteArrayOf(), 20), bean.type)
            .withInt(StringDecoder.decode(byteArrayOf(), 164), fragment.mode)
            .navigation()

        // Only types 2, 3 and 4 are reported, and any other type navigates without an event. Modes
        // 2 and 4 each have their own sub-label, and every other mode shares the default one; mode
        // 3, for example, falls to the else branch.
        when (bean.type) {
            2 -> {
                val act = StringCipher.decode(byteArrayOf(), 98)
                val sub = when (fragment.mode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 194)
                    4 -> StringCipher.decode(byteArrayOf(), 213)
                    else -> StringCipher.decode(byteArrayOf(), 170)
                }
                TxEventReporter.reportEvent(act, sub)
            }
            3 -> {
                val act = StringDecoder.decode(byteArrayOf(), 236)
                val sub = when (fragment.mode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 194)
                    4 -> StringCipher.decode(byteArrayOf(), 213)
                    else -> StringCipher.decode(byteArrayOf(), 170)
                }
                TxEventReporter.reportEvent(act, sub)
            }
            4 -> {
                val act = StringDecoder.decode(byteArrayOf(), 158)
                val sub = when (fragment.mode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 194)
                    4 -> StringCipher.decode(byteArrayOf(), 213)
                    else -> StringCipher.decode(byteArrayOf(), 170)
                }
                TxEventReporter.reportEvent(act, sub)
            }
        }
    }
}
