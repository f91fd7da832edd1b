package app.widget.hot.holder

/**
 * Function object that builds a new HotWidgetHolder on each invocation.
 */
object HotWidgetHolderFactory : () -> HotWidgetHolder {
    override fun invoke(): HotWidgetHolder {
        return HotWidgetHolder()
    }
}
