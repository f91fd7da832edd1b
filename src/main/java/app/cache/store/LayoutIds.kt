/*
 * Lets callers refer to the store module's layout ids as LayoutIds.
 */
package app.cache.store

typealias LayoutIds = app.cache.store.R.layout
