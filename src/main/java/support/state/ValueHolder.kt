package support.state

/** The value holder under the import path RecentsController uses. */
typealias ValueHolder<T> = app.data.client.ValueHolder<T>
