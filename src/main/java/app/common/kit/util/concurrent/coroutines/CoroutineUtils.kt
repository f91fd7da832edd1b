/*
 * Aliases app.util.CoroutineUtils, so both names mean exactly one type.
 */
package app.common.kit.util.concurrent.coroutines

typealias CoroutineUtils = app.util.CoroutineUtils
