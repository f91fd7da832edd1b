package com.vellafen.corelib.callback

/** The step callback under the name the envelope test page imports. */
typealias Collector<T> = app.model3.ResultCallback<T>
