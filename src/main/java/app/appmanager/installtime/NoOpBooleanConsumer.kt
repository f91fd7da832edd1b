/*
 * Observer for nullable Boolean values that ignores every update delivered.
 */
package app.appmanager.installtime

import androidx.lifecycle.Observer

internal object NoOpBooleanConsumer : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {}
}
