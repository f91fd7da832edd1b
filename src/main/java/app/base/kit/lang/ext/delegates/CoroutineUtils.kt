package app.base.kit.lang.ext.delegates

typealias CoroutineUtils = app.util.CoroutineUtils
