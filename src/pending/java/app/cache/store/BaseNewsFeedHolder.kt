/*
 * Abstract base class that implements NewsFeedHolder and adds no members of its own.
 */
package app.cache.store

abstract class BaseNewsFeedHolder : NewsFeedHolder
