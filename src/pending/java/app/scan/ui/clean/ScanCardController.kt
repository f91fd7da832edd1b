/*
 * Turns selection callbacks into a numeric card state and leaves the rendering to subclasses. Each
 * callback stores the snapshot in scanInfo and then assigns state. The state setter refreshes the
 * size texts from that snapshot and calls one abstract hook.
 */
package app.scan.ui.clean

import android.content.Context
import android.graphics.drawable.Drawable
import app.context2.AppContext
import app.model3.Snapshot
import app.playback.PlaybackController
import app.ui.R
import app.ui.highlight.SizeFormatter

/**
 * Scan card that derives its state from the selected snapshot's size and
 * refreshes the size texts on every state change.
 */
abstract class ScanCardController(context: Context, private val dataSource: PlaybackController) : ScanCardView(context) {
    /**
     * Set by onSelect, onClear and onSelectChanged, always before state, so the setter formats the
     * new snapshot.
     */
    var scanInfo: Snapshot? = null
        private set

    /**
     * Card state:
    - 1 = selection cleared
    - 2 = selection changed
    - 3 = no snapshot or 0 B
    - 4 = up to 20 MB
    - 5 = over 20 MB and under 100 MB
    - 6 = 100 MB or more
     */
    var state = -1
        set(value) {
            field = value
            // Both optional texts refresh on every assignment, even an unchanged value, and a null
            // snapshot shows as 0.
            sizeText?.run {
                text = SizeFormatter.formatSize(scanInfo?.size ?: 0)
            }
            countText?.run {
                text = SizeFormatter.formatDuration(scanInfo?.size ?: 0)
            }

            // Values outside 1 to 6, such as the initial -1, call no hook.
            when (value) {
                1 -> { // selection cleared
                    setCleanable(true)
                }
                2 -> { // selection changed
                    showComplete()
                }
                3 -> { // empty
                    setCleanable(false)
                }
                4 -> { // small
                    setAnimating(false)
                }
                5, 6 -> { // medium, large
                    setAnimating(true)
                }
            }
        }

    override fun onSelect(snapshot: Snapshot?) {
        scanInfo = snapshot
        state = when {
            // Thresholds are in bytes, where 20 MB is 20,971,520. A 52,428,800-byte snapshot lands
            // in state 5 and starts animating. Exactly 104,857,600 bytes falls through to 6.
            snapshot == null || snapshot.size <= 0 -> 3
            snapshot.size > 0 && snapshot.size <= 20 * 1024 * 1024 -> 4
            snapshot.size > 20 * 1024 * 1024 && snapshot.size < 100 * 1024 * 1024 -> 5
            else -> 6
        }
    }

    override fun onDismiss() {
    }

    override fun onClear() {
        scanInfo = null
        state = 1
    }

    override fun onSelectChanged(
        snapshot: Snapshot?,
        selected: Boolean
    ) {
        scanInfo = snapshot
        state = 2
    }

    abstract fun setCleanable(ready: Boolean)
    abstract fun setAnimating(scanning: Boolean)
    abstract fun showComplete()

    companion object {
        // These are loaded once, when the companion is first used. defaultIcon and readyIcon share
        // the same drawable.
        val defaultIcon: Drawable = AppContext.resources2.getDrawable(
                R.drawable.cleanup_scan_default,
                null
            )
        val scaningIcon: Drawable = AppContext.resources2.getDrawable(
            R.drawable.cleanup_scaning,
            null
        )
        val readyIcon: Drawable = AppContext.resources2.getDrawable(
            R.drawable.cleanup_scan_default,
            null
        )
        val cleanableIcon: Drawable = AppContext.resources2.getDrawable(
            R.drawable.cleanup_scan_end,
            null
        )
        val completeIcon: Drawable = AppContext.resources2.getDrawable(
            R.drawable.cleanup_complete_clean,
            null
        )
    }
}
