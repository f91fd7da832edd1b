package support.observable

/** Observable data as its callers import it: a LiveData they can set. */
typealias ObservableData<T> = androidx.lifecycle.MutableLiveData<T>
