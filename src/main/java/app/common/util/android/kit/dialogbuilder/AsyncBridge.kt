/*
 * Makes MiscUtils available in this package under the name AsyncBridge.
 */
package app.common.util.android.kit.dialogbuilder

typealias AsyncBridge = app.util.misc.MiscUtils
