package app.appmanager.installtime

import app.cleanup.manager.adapter.AppManagerAdapter

/** The install-time page's selection listener: the page shows no per-item state, so nothing happens. */
internal class PageSelectListener : AppManagerAdapter.OnSelectChangedListener {
    override fun onSelectChanged(pos: Int) {}
}
