/*
 * AppManagerAdapter selection listener whose callback does nothing with the value.
 */
package app.appmanager.installtime

import app.cleanup.manager.adapter.AppManagerAdapter

internal class NoOpIntListenerThree : AppManagerAdapter.OnSelectChangedListener {
    override fun onSelectChanged(selected: Int) {}
}
