package app.core.lazy

typealias CoroutineUtils = app.util.CoroutineUtils
