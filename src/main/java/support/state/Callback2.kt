package support.state

/** A LiveData observer written as onChanged(value), under the name ProgressObserver imports. */
typealias Callback2 = support.observe.Callback2
