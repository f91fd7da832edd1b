/*
 * Empty class with no members, constructor logic or state.
 */
package app.cache.store

class FeedHelper
