package core.list.adapter

/** The bin preview's pager adapter: the lists' multi-type adapter under the name the preview imports. */
typealias ArgChecks = app.list.adapter.CleanListUpdater
