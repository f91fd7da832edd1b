package app.cleanup.select

import app.model3.MediaItem2

internal object SelectItemAction: Function1<MediaItem2, Unit> {
    // Intentionally does nothing with the item.
    override fun invoke(item: MediaItem2) {
    }

}
