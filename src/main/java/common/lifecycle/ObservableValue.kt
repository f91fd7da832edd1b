package common.lifecycle

/** The MutableLiveData with update() (oOo00O00.o0O00o00.AnyThreadLiveData) under the name the animation drivers import. */
typealias ObservableValue<T> = oOo00O00.o0O00o00.AnyThreadLiveData<T>
