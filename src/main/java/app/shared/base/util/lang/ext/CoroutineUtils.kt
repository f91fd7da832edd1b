package app.shared.base.util.lang.ext

typealias CoroutineUtils = app.util.CoroutineUtils
