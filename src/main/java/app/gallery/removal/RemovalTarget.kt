package app.gallery.removal

/** The media record that is moved to the recycle bin. */
typealias RemovalTarget = app.model.transfer.Record
