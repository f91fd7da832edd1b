/*
 * Gives app.util.CoroutineUtils the name the ad platform code imports.
 */
package app.sdk.ad.platform.core.coroutine

typealias CoroutineUtils = app.util.CoroutineUtils
