/*
 * AppManagerAdapter selection listener that ignores every selection change it gets.
 */
package app.appmanager.installtime

import app.cleanup.manager.adapter.AppManagerAdapter

internal class NoOpIntListenerTwo : AppManagerAdapter.OnSelectChangedListener {
    override fun onSelectChanged(selected: Int) {}
}
