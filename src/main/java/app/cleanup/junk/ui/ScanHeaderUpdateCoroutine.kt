/*
 * Waits two seconds, then on the main thread updates the scan header from the model's policy and
 * stops the header animation. Each policy item of type 1 is graded by its timestamp read as a byte
 * size, and each such item updates the header in turn; the Warn grade also sets a warning
 * background. The animation reset runs even when policy is null.
 */
package app.cleanup.junk.ui

import app.cleanup.R
import app.model3.Throttle
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdateCoroutine(
    val junkHeader: JunkHeaderItem,
    val model: Throttle
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Fixed wait before the policy is read.
            delay(2000)
        }
        withContext(Dispatchers.Main) {
            val data = model.policy
            val items = data?.let { data.items }
            data?.also {
                items?.forEach { item ->
                    when (item.type) {
                        1 -> {
                            val size = item.timestamp
                            // Grade by size in bytes: below 1024000 is Perfect, below 50 MiB is Health, else Warn
                            val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
                            else if (size < 50 * 1024 * 1024L) TxUiHelper.GRADE.Health
                            else TxUiHelper.GRADE.Warn
                            // For example, a size of 2000000 is not below 1024000 but is below
                            // 52428800, so it takes the Health branch.
                            when (grade) {
                                TxUiHelper.GRADE.Perfect -> {
                                    // Perfect passes the policy's own timestamp, not the item's.
                                    junkHeader.onSizeResolved(model.policy!!.timestamp)
                                }
                                TxUiHelper.GRADE.Health -> {
                                    junkHeader.showTotalSize(model.policy!!)
                                }
                                TxUiHelper.GRADE.Warn -> {
                                    junkHeader.headerBinding.apply {
                                        background.setBackgroundResource(R.drawable.cleanup_junk_waring)
                                    }
                                    junkHeader.showTotalSize(model.policy!!)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            junkHeader.headerBinding.apply {
                lottieView.cancelAnimation()
                lottieView.progress = 0f
            }
        }
    }
}
