/*
 * Holds back a guide callback until its target view has been laid out, polling in a coroutine so
 * the calling thread is not blocked.
 */
package app.guide.ui

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOo00O00.oOOOo0O.o0O0O0O0
import kotlinx.coroutines.CoroutineScope

object GuideHelper {
    init {
        o0O0O0O0.oOOoOOOO(byteArrayOf(), 202)
    }

    // Waits up to 3 seconds for the target view to get a size before running the callback
    @JvmStatic
    fun showGuide(lifecycleScope: CoroutineScope, targetView: View, onComplete: () -> Unit) {
        lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            var isReady = false
            
            // Polls every 50 ms, and one positive dimension is enough; on timeout onComplete is
            // skipped.
            while (System.currentTimeMillis() - startTime < 3000) {
                if (targetView.width > 0 || targetView.height > 0) {
                    isReady = true
                    break
                }
                delay(50)
            }
            
            if (isReady) {
                onComplete()
            }
        }
    }
}
