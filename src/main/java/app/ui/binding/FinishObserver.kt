/*
 * Finishes the given activity on a true value; a non-Boolean value makes the cast throw.
 */
package app.ui.binding

import androidx.lifecycle.Observer

class FinishObserver<T>(private val activity: BindingActivity<*, *>) : Observer<T> {
    override fun onChanged(value: T) {
        if (value as Boolean) {
            activity.finish()
        }
    }
}
