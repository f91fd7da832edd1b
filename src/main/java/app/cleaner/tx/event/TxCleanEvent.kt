package app.cleaner.tx.event

import app.model3.Tile

/** The junk found for one category (type) of the WeChat/QQ clean page, posted on the event bus. */
class TxCleanEvent(val type: Int, val value: Tile)
