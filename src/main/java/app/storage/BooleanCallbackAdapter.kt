package app.storage

/**
 * Wraps a Boolean callback in a lambda that forwards each value to it.
 */
fun adaptBooleanCallback(callback: (Boolean) -> Unit): (Boolean) -> Unit = { value ->
    callback(value)
}
