package app.base.common.async.util.coroutines

typealias CoroutineUtils = app.util.CoroutineUtils
