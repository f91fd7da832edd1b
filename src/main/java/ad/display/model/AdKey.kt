/*
 * Wraps one string key; equality and hashing follow that string alone.
 */
package ad.display.model

data class AdKey(val key: String)
