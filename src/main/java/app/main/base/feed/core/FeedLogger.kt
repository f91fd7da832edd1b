/*
 * A logger whose target is read from DefaultTag on every access; DEFAULT is its only instance.
 */
package app.main.base.feed.core

import app.log2.Logs
import app.storage.DefaultTag

/** The news feed's logger: DEFAULT writes under the app's fixed log target. */
class FeedLogger private constructor() : Logs() {
    override val target: String get() = DefaultTag.target

    companion object {
        @JvmField
        val DEFAULT = FeedLogger()
    }
}
