package app.base.util.observable

/** A value that can be read and observed: the LiveData the app info hands out. */
typealias ObservableValue<T> = androidx.lifecycle.LiveData<T>
