/*
 * An alias letting this package name the list adapter's CleanListUpdater unqualified.
 */
package app.recycler.adapter

typealias CleanListUpdater = app.list.adapter.CleanListUpdater
