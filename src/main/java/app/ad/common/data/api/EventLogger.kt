/*
 * Alias: in this package EventLogger is app.log2.EventLogger, the same type.
 */
package app.ad.common.data.api

typealias EventLogger = app.log2.EventLogger
