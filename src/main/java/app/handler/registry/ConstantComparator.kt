/*
 * Treats every pair of ActionProviders as equal, returning 0 after casting both.
 */
package app.handler.registry

class ConstantComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        second as ActionProvider
        first as ActionProvider
        val weight1 = 0
        val weight2 = 0
        return compareValues(weight1, weight2)
    }
}
