package app.appmanager.installtime

/** The search keyword's observer on the size page (SearchFilterCallback) under the name the page uses. */
typealias AppListObserver = SearchFilterCallback<Unit>
