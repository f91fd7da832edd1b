/*
 * Exposes app.list.adapter.CleanListUpdater in this package as the very same type.
 */
package ui.list.base

typealias CleanListUpdater = app.list.adapter.CleanListUpdater
