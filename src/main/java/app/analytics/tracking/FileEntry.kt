package app.analytics.tracking

/** The analytics sink under the name the popup-scene mapping imports (its `track` form). */
typealias FileEntry = EventDispatcher
