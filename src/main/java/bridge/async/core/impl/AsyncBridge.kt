package bridge.async.core.impl

/** A table key made of a name and the location it was declared at. */
data class AsyncBridge(val name: String, val location: String)
