package app.cleanup.ui.point.viewmodel

// Error callback for the permission request; errors are ignored.
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
