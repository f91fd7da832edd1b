/*
 * Points this package's CoroutineUtils at app.util.CoroutineUtils and adds nothing.
 */
package app.common.ktx.ext.lang.util

typealias CoroutineUtils = app.util.CoroutineUtils
