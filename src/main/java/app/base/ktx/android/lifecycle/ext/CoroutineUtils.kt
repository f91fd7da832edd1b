package app.base.ktx.android.lifecycle.ext

typealias CoroutineUtils = app.util.CoroutineUtils
