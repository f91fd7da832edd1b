package app.base.common.util.view.layout

/** The margin the unlock-flow pages keep around them; its size is not in the repo, so none. */
object AsyncBridge {
    @JvmStatic
    fun layoutValue(): Int = 0
}
