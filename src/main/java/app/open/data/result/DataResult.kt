package app.open.data.result

/** A load's result (code, message, payload) under the name these callers import (see app.model3). */
typealias DataResult<T> = app.model3.TaggedValue<T>
