/*
 * Makes app.util.misc.MiscUtils available here under the name MiscUtil.
 */
package app.common.util

typealias MiscUtil = app.util.misc.MiscUtils
