/*
 * The caller's loads queue on the main looper while block runs. The previous LottieTask.EXECUTOR
 * is kept in a local and restored in finally, so even a throwing block leaves Lottie as it was.
 */
package testsupport

import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor

/**
 * Runs [block] with Lottie's loads queued on the main looper, so that the failure of a hidden animation name comes
 * after the page's own work. Lottie keeps its loads in a static cache that the tests of one sandbox share: it is
 * cleared before and after, so that no load of another test, failed or never run, reaches this one or the next.
 */
fun <T> lottieOnMainLooper(block: () -> T): T {
    LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    val lottie = LottieTask.EXECUTOR
    // Each task is posted, not run, so nothing loads until the caller idles the main looper.
    LottieTask.EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
    try {
        return block()
    } finally {
        LottieTask.EXECUTOR = lottie
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }
}
