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
        open val options: EntryGroup?
                get() = null
        open val iconRes: Int
                get() = PopupTypes.news_icon_scenes_power_reminder_w
        open fun accepts(item: Any?) = true
        open fun findFragment(predicate: Mapper<Fragment, Boolean>) = ScenePreFragment.findFragment(predicate)
        var cachedProvider: ItemRecord? = null

        // Created on first access, then reused
        val provider: ItemRecord
                get() = cachedProvider ?: createProvider().also { cachedProvider = it }

}
