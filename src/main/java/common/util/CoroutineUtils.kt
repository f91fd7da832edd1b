/*
 * Only an alias, so callers reach app.util.CoroutineUtils unchanged.
 */
package common.util

typealias CoroutineUtils = app.util.CoroutineUtils
