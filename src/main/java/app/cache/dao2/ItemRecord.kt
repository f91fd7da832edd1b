/*
 * Holds one popup card's type and nine texts, with one integer index that seven other property
 * names read and write.
 */
package app.cache.dao2

/**
 * A popup scene card: its texts, and the key the handler registry files its provider under.
 * Written from its callers (the ActionProvider subclasses in app.cache.clean).
 */
open class ItemRecord(
    var type: Int,
    var title: CharSequence,
    var subtitle: CharSequence,
    var extra: CharSequence,
    @set:JvmName("putLabel") var label: CharSequence,
    var url: CharSequence,
    var hint: CharSequence,
    @set:JvmName("putDescription") var description: CharSequence,
    var summary: CharSequence,
    // The tenth value: whether the pre page's answer lets the scene go on (every card takes the default)
    var proceed: Boolean = true,
) {
    var index: Int = 0

    // The providers set the registry key under these names too; they are one value.
    var priority: Int by this::index
    /**
     * Each of these names delegates to index, so writing viewType = 11 makes priority, id and all
     * the others read 11 as well.
     */
    var viewType: Int by this::index
    var cmd: Int by this::index
    var id: Int by this::index
    var groupIndex: Int by this::index
    var bubble: Int by this::index
    var sceneId: Int by this::index

    var linkUri: CharSequence by this::url

    fun updateHint(text: CharSequence) {
        hint = text
    }

    /**
     * The label and description setters carry the JVM names putLabel and putDescription. This
     * keeps them from clashing with setLabel and setDescription here, which take the same
     * CharSequence.
     */
    fun setLabel(text: CharSequence) {
        label = text
    }

    fun setDescription(text: CharSequence) {
        description = text
    }

    fun setExtraText(text: CharSequence) {
        extra = text
    }

    fun updateSummary(text: CharSequence) {
        summary = text
    }
}
