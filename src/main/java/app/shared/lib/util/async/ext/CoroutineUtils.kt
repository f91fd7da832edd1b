package app.shared.lib.util.async.ext

typealias CoroutineUtils = app.util.CoroutineUtils
