/*
 * Ignores the result code and always reports true to the callback.
 */
package app.sdk.helper

import app.model3.ResultCallback

class ResultTrueCallback(private val callback: ResultCallback<Any?>) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        callback.accept(true)
    }
}
