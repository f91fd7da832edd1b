/*
 * A second name for app.util.misc.MiscUtils, nothing more.
 */
package app.common.invoke

typealias InvokeHelper = app.util.misc.MiscUtils
