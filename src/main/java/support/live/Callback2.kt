package support.live

/** The LiveData observer these callers implement as accept(value) (see core.observe.Callback2). */
typealias Callback2 = core.observe.Callback2
