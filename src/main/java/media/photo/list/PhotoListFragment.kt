package media.photo.list

/** The photo-list host under the name its page listener imports. */
typealias PhotoListFragment = pages.gallery.photos.PhotoListFragment
