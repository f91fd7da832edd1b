/*
 * On the IO dispatcher, enqueues a Throttle whose policy is the given Snapshot on the executor's
 * client, then logs and dispatches an analytics event.
 */
package app.junk.clean

import android.util.Log
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ByteStringDecoder
import app.model3.Snapshot
import app.model3.Throttle
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.strings.StringDecoder

internal suspend fun startExecutor(executor: JunkExecutor, task: Snapshot) {
    withContext(
        Dispatchers.IO
    ) {
        // The policy is set via apply before enqueue, so the client receives the Throttle already
        // configured.
        executor.client.enqueue(Throttle(107).apply { policy = task })
        Log.d(
            StringDecoder.decode(byteArrayOf(), 9),
            StringDecoder.decode(byteArrayOf(), 164)
        )
        EventDispatcher.dispatch(
            ByteStringDecoder.decode(byteArrayOf(), 63)
        )
    }
}
