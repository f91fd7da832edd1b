package thirdparty.sdk.core

/** Stand-in for the outside SDK's action host: only the completion callback that the wallpaper detail page implements. */
object ActionHost {
    interface Callback {
        fun onComplete()
    }
}
