package app.base.lib.network.request

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Loads the requested Lottie animation from the app's assets off the main thread (written from EmptyScreenFragment). */
class RequestExecutor(private val request: CleanViewModel) {
    fun execute(context: Context): Observable<LottieComposition> = Observable.fromCallable {
        val result = LottieCompositionFactory.fromAssetSync(context, request.name, request.cacheKey.ifEmpty { null })
        result.value ?: throw result.exception!!
    }.subscribeOn(Schedulers.io())
}
