package app.wallpaper.detail.ads

// Dialog result callback that ignores the reported value.
object IgnoreIntLambda : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
    }
}
