/*
 * Lets code in this package use the list adapter's updater under this name.
 */
package app.adapter.core

typealias CleanListUpdater = app.list.adapter.CleanListUpdater
