/*
 * Wraps the ad's own view in a frame that fills the slot, and lets the optional binder register
 * that single view.
 */
package shared.ui.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.display.model.AdViewModel
import app.ui.view.ViewFactory

/** For an ad that renders itself: its own view, filling the slot, the whole of it clickable. */
class MatchSizeAdViewFactory : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View {
        val frame = FrameLayout(context)
        (viewModel.adView.parent as? ViewGroup)?.removeView(viewModel.adView)
        // -1 is MATCH_PARENT for both width and height.
        frame.addView(viewModel.adView, FrameLayout.LayoutParams(-1, -1))
        viewModel.viewBinder?.bind(frame, listOf(viewModel.adView))
        return frame
    }
}
