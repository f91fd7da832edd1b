/*
 * Makes the adapter available in app.list.update under the same name.
 */
package app.list.update

typealias CleanListUpdater = app.list.adapter.CleanListUpdater
