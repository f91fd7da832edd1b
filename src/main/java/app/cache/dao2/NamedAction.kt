/*
 * Names a suspending Boolean action; body-declared state starts at 1, outside equals and copy.
 */
package app.cache.dao2

data class NamedAction(val name: String, val onPerformAction: suspend () -> Boolean) {
    var state = 1
}
