package shared.common.value

/** The receiver of each item a check finds (ConnectionChecker hands found devices to it). */
typealias ValueHolder<T> = java.util.function.Consumer<T>
