package support.state

/** An observable value holder: androidx's MutableLiveData under the name its callers import. */
typealias ObservableValue<T> = androidx.lifecycle.MutableLiveData<T>
