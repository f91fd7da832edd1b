package reactive.core.stream.internal.support

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** RxJava's default subscriber parts (Functions) under the name the click debouncer imports. */
object SubscribeDefaults {
    @JvmField val MISSING_ERROR_HANDLER: Consumer<Throwable> = Functions.ON_ERROR_MISSING
    @JvmField val EMPTY_ACTION: Action = Functions.EMPTY_ACTION
}
