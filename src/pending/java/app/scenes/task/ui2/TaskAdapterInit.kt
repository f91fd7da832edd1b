/*
 * Supplies the lazy initializer for the fragment's adapter and maps NamedAction items to
 * TaskItemDelegate rows.
 */
package app.scenes.task.ui2

import app.cache.dao2.NamedAction
import app.scenes.list.adapter.TaskItemDelegate
import com.drakeet.multitype.MultiTypeAdapter

internal object TaskAdapterInit : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // Only NamedAction is registered, so the lists given to this adapter must hold only that
        // type.
        adapter.register(NamedAction::class, TaskItemDelegate())
        return adapter
    }
}
