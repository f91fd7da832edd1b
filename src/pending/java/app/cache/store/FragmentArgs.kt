package app.cache.store

import app.base.ui.PageHost

/**
 * Name and host handed to a feed component.
 */
class FragmentArgs(@JvmField val name: String, @JvmField val payload: PageHost)
