/*
 * Wraps a single Payload, exposed read-only as source.
 */
package app.holder

class ObjectHolder(val source: Payload)
