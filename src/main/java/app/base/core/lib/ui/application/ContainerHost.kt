package app.base.core.lib.ui.application

import io.reactivex.rxjava3.core.ObservableTransformer

/** An activity that hosts channel pages and binds their loads to its own lifecycle. */
interface ContainerHost {
    fun <T : Any> transformer(): ObservableTransformer<T, T>
}
