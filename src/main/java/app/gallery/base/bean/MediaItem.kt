package app.gallery.base.bean

import app.model.transfer.Record

/** One media entry handed to the recycle bin's remove queue. */
class MediaItem(val source: Record?)
