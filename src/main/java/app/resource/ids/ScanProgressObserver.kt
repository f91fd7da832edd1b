/*
 * Relays each Throttle update to ScenesListFragment: limit is stored as the fragment's sceneType,
 * and the summary in policy drives its card, as progress for 100 and 101 or as page data plus a
 * final selection for 102.
 */
package app.resource.ids

import androidx.lifecycle.Observer
import app.model3.Throttle
import app.resource.core.model.ScenePageData

/**
 * Shows the junk scan's steps in the header page's card: while it runs (100, 101) the card scans
 * with the size found so far; at its end (102) the card shows the result by its size.
 */
class ScanProgressObserver(private val fragment: ScenesListFragment) : Observer<Throttle> {
    override fun onChanged(value: Throttle) {
        // An update without a summary is dropped whole, so sceneType keeps its earlier stage.
        val summary = value.policy ?: return
        fragment.sceneType = value.limit
        // Any other stage only updates sceneType and leaves the card as it is.
        when (value.limit) {
            100, 101 -> fragment.contentView.onSelectChanged(summary, true)
            102 -> {
                fragment.pageData = ScenePageData(summary)
                fragment.contentView.onSelect(summary)
            }
        }
    }
}
