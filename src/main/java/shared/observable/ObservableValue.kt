package shared.observable

/** The MutableLiveData with update() (set on the main thread, posted from any other) under the name these callers import. */
typealias ObservableValue<T> = oOo00O00.o0O00o00.AnyThreadLiveData<T>
