package support.observe

/** The animation drivers' event value (shared ObservableValue, a LiveData), under GoldObserverBinder's name. */
typealias ObservableData<T> = androidx.lifecycle.LiveData<T>
