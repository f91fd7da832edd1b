package app.base.lib.core.common.event

/** A one-value event, handed to observers as it is. */
class Wrapper<out T>(val value: T)
