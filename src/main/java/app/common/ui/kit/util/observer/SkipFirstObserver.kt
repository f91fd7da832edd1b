package app.common.ui.kit.util.observer

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Forwards every change to the wrapped observer except the first one.
class SkipFirstObserver<T : Any?>(
    val observer: Observer<T>
) : Observer<T> {
    /**
     * getAndSet makes exactly one call the skipped first one, even with calls from several
     * threads.
     */
    val isFirst: AtomicBoolean = AtomicBoolean(true)

    override fun onChanged(data: T) {
        if (!this.isFirst.getAndSet(false)) {
            observer.onChanged(data)
        }
    }
}
