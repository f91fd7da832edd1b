package photos.list.screen

/** The photo-list host under the name its delete listener imports. */
typealias PhotoListFragment = pages.gallery.photos.PhotoListFragment
