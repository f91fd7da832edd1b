package runtime

/** A value made on first use: the name AppRegistry gives Kotlin's Lazy. */
typealias LazyValue<T> = Lazy<T>
