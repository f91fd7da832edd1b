/*
 * Base class for providers that build one ItemRecord through createProvider and cache it, with
 * overridable hooks for enablement, options, icon, acceptance and fragment lookup. provider,
 * cachedProvider and getCachedProvider all return that same lazily created record. isEnabled
 * defaults to false and accepts to true.
 */
package app.handler.registry

import androidx.fragment.app.Fragment
import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.store.PopupTypes
import app.common.func.Mapper
import ui.scenes.prepare.ScenePreFragment

abstract class ActionProvider {
        abstract fun createProvider(): ItemRecord
        open suspend fun isEnabled(item: Any? = null): Boolean = false
        open fun getOptions(): EntryGroup? = null
        open val featureIcon: Int
                get() = PopupTypes.news_icon_scenes_power_reminder_w
        /**
         * Defaults to featureIcon, so overriding that property also changes this result.
         */
        open fun getIconRes(): Int = featureIcon
        open fun accepts(item: Any?) = true
        open fun findFragment(predicate: Mapper<Fragment, Boolean>): Fragment? = ScenePreFragment.newInstance(predicate)
        private var created: ItemRecord? = null

        // Created on first access, then reused
        val provider: ItemRecord
                get() = created ?: createProvider().also { created = it }

        // The providers and the registry read it under both names
        val cachedProvider: ItemRecord
                /**
                 * JvmName renames the JVM getter so it doesn't clash with getCachedProvider below.
                 */
                @JvmName("cachedRecord") get() = provider

        fun getCachedProvider(): ItemRecord = provider

}
