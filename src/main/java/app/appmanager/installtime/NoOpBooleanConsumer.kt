package app.appmanager.installtime

import support.observe.ValueObserver

internal object NoOpBooleanConsumer : ValueObserver<Boolean> {
    override fun onChanged(value: Boolean?) {}
}
