/*
 * Same type as app.util.CoroutineUtils, reachable through this package's import.
 */
package app.core.util.ext.lang.compare

typealias CoroutineUtils = app.util.CoroutineUtils
