/*
 * Makes the adapter available in app.list under the same name.
 */
package app.list

typealias CleanListUpdater = app.list.adapter.CleanListUpdater
