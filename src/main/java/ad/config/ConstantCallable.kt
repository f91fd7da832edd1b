/*
 * Wraps a fixed integer so every call returns that same value.
 */
package ad.config

import java.util.concurrent.Callable

class ConstantCallable(private val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
