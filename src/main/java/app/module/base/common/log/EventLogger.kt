/*
 * Lets callers use the log2 EventLogger under this package's name; it adds no behaviour of its
 * own.
 */
package app.module.base.common.log

typealias EventLogger = app.log2.EventLogger
