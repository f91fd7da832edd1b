package platform.lifecycle

/** A LiveData observer of any value (TaskFragment's task-list observer). */
typealias Callback2 = androidx.lifecycle.Observer<Any?>
