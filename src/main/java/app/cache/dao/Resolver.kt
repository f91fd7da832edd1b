/*
 * Declares a single lookup from a title to an ItemSummary, or null.
 */
package app.cache.dao

import app.catalog.model.ItemSummary

interface Resolver {
    fun resolve(title: String): ItemSummary?
}
