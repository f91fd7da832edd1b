/*
 * Logs every AdResult it receives and passes true to its delegate only when the status ordinal is
 * 6 or 7; other statuses are only logged.
 */
package app.splash.ad

import ad.display.model.AdResult
import app.log.LogProvider
import app.model3.ResultCallback
import oOo00O00.oOOOo0O.o0O0O0O0

class StateLogConsumer<T>(val delegate: ResultCallback<Any?>) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        // Input that is not an AdResult fails this cast.
        val state = t as AdResult<*>
        LogProvider.getLogger().debug(
            buildString {
                append(o0O0O0O0.oOOoOOOO(byteArrayOf(), 144))
                append(state)
            }
        )
        when (state.status.ordinal) {
            6, 7 -> {
                delegate.accept(true)
            }
            else -> {

            }
        }
    }
}
