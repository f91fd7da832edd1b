/*
 * Declares the catalog lookups, which turn a list of names, a list of ids, or no input at all into
 * lists of CatalogEntry.
 */
package app.cache.dao

import app.catalog.model.CatalogEntry

interface Catalog {

    fun resolveNames(names: List<String>): List<CatalogEntry>

    fun resolveIds(ids: List<String>): List<CatalogEntry>

    fun loadAll(): List<CatalogEntry>

}
