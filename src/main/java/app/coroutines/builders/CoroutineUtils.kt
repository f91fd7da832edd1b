/*
 * Resolves to app.util.CoroutineUtils, importable from the builders package.
 */
package app.coroutines.builders

typealias CoroutineUtils = app.util.CoroutineUtils
