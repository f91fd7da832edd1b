package app.appmanager.installtime

/** The uninstall button's size label observer (Collector) under the name the app manager screen imports. */
internal typealias HintVisibilityConsumer = Collector<Unit>
