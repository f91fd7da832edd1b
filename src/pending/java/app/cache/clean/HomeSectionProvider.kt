/*
 * Supplies a home section that is accepted only when at least three shortcut items are cached,
 * offers a group of three actions, and builds a scenes fragment for its results. The cached list
 * is held in an atomic reference and read through getItems. isEnabled reads stored section state
 * on the IO dispatcher. The second action writes that state on the same dispatcher before it
 * pauses.
 */
package app.cache.clean

import androidx.fragment.app.Fragment
import app.model3.AdEventHandler
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.cache.dao2.ShortcutInfo
import app.handler.registry.ActionProvider
import app.fingerprint.scenes.ScenesFragment
import app.strings.StringDecoder
import coroutines.context.CoroutineScopes
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Home section card with three actions and a fragment for its results.
 */
class HomeSectionProvider : ActionProvider() {

    /**
     * While this is null or holds fewer than three entries, accepts returns false.
     */
    val cachedItems = AtomicReference<List<ShortcutInfo>?>()

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 198)
        }
    }

    /**
     * Two cached items give false, and three or more give true; reading once through getItems
     * keeps the null check and size check on the same list.
     */
    override fun accepts(data: Any?): Boolean {
        val items = getItems()

        // Only accepted when at least three items are cached.
        return items != null && items.size >= 3
    }

    override suspend fun isEnabled(data: Any?): Boolean {
        // The state read runs on the IO dispatcher, so the suspending caller only waits for its
        // result.
        return withContext(CoroutineScopes.IO) {
            readSectionState(this@HomeSectionProvider)
        }
    }

    override fun getOptions(): EntryGroup {
        // Each action suspends for 700 ms and then reports true. Only the second one changes
        // state, by updating it on IO before its pause.
        val actions = mutableListOf(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 229),
                action = {
                    delay(700L)
                    true
                }
            ),

            NamedAction(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 223),
                action = {
                    withContext(CoroutineScopes.IO) {
                        updateSectionState(this@HomeSectionProvider)
                    }
                    delay(700L)
                    true
                }
            ),

            NamedAction(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 98),
                action = {
                    delay(700L)
                    true
                }
            )
        )

        return EntryGroup(StringDecoder.decode(byteArrayOf(), 19), "", actions)
    }

    fun getItems(): List<ShortcutInfo>? {
        return cachedItems.get()
    }

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            1,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 231),
            StringDecoder.decode(byteArrayOf(), 36),
            "",
            StringDecoder.decode(byteArrayOf(), 10),
            StringDecoder.decode(byteArrayOf(), 198),
            StringDecoder.decode(byteArrayOf(), 244),
            StringDecoder.decode(byteArrayOf(), 240),
            "",
            false,
            512
        ).apply {
            index = 18
        }
    }

    /**
     * The callback is passed on unchanged to ScenesFragment.newInstance.
     */
    override fun findFragment(callback: AdEventHandler<Fragment, Boolean>): Fragment {
        return ScenesFragment.newInstance(callback)
    }
}
