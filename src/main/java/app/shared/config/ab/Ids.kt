/*
 * Holds a mutable A/B rate that stays zero until something sets it.
 */
package app.shared.config.ab

/** The A/B rate the battery pre page shows for card 17 (a percentage); nothing in the first commit sets it. */
object Ids {
    var abRate: Int = 0
}
