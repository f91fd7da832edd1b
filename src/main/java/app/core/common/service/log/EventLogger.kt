/*
 * Makes app.log2.EventLogger available here under the same name.
 */
package app.core.common.service.log

typealias EventLogger = app.log2.EventLogger
