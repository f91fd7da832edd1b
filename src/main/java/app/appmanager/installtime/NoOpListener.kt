/*
 * Selection-change listener whose callback ignores the changed count and does nothing.
 */
package app.appmanager.installtime

import app.cleanup.manager.adapter.AppManagerAdapter.OnSelectChangedListener

class NoOpListener : OnSelectChangedListener {
    override fun onSelectChanged(changed: Int) {}
}
