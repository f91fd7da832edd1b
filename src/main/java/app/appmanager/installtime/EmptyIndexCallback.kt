/*
 * A selection-change listener for AppManagerAdapter whose callback ignores every index.
 */
package app.appmanager.installtime

import app.cleanup.manager.adapter.AppManagerAdapter

class EmptyIndexCallback : AppManagerAdapter.OnSelectChangedListener {
    override fun onSelectChanged(selectedIndex: Int) {
    }
}
