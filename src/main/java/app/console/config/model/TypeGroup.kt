/*
 * Four optional slots, each holding an Item whose type may itself be null.
 */
package app.console.config.model

/** The ad types of the online config, by slot. */
class TypeGroup(val primary: Item? = null, val secondary: Item? = null, val backup: Item? = null, val extra: Item? = null) {
    class Item(val type: String? = null)
}
