/*
 * createView wraps the ad's view in a new FrameLayout padded by the rect's four sides.
 */
package common.view.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.display.model.AdViewModel
import app.ui.view.ViewFactory

/** The frame an ad row draws its ad in: the ad's view inset by [rect] (px). */
class RectDecorationFactory(private val rect: Rect) : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View =
        FrameLayout(context).apply {
            setPadding(rect.left, rect.top, rect.right, rect.bottom)
            (viewModel.adView.parent as? ViewGroup)?.removeView(viewModel.adView)
            addView(viewModel.adView)
        }
}
