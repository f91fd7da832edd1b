package lib.function.core.callback

/** Takes one value. */
interface Callback2 {
    fun accept(uri: Any)
}
