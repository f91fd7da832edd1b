/*
 * Declares one callback that receives a NewsFeedFragment when an item is ready.
 */
package app.cache.store

interface ItemCallback {
    fun onItemReady(item: NewsFeedFragment)
}
