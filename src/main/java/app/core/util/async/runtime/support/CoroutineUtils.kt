/*
 * The very type app.util.CoroutineUtils, importable from this package's path.
 */
package app.core.util.async.runtime.support

typealias CoroutineUtils = app.util.CoroutineUtils
