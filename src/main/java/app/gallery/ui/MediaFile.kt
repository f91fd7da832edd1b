package app.gallery.ui

/** The media rows that the photo-list host keeps, under the name its list observer casts to. */
typealias MediaFile = app.gallery.data.model.Item
