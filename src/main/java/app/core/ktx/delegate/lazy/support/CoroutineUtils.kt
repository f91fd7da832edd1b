package app.core.ktx.delegate.lazy.support

typealias CoroutineUtils = app.util.CoroutineUtils
