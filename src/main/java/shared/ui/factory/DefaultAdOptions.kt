/*
 * Builds a vertical native-ad card from the view model's title, media view, body and button text.
 * It then hands the same four views to the optional binder so it can register them.
 */
package shared.ui.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ad.display.model.AdViewModel
import app.ui.view.ViewFactory

/** The plain native-ad layout used when the caller gives no template: title, media, text and its action button. */
class DefaultAdOptions : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply { text = viewModel.title }
        val body = TextView(context).apply { text = viewModel.body }
        val action = Button(context).apply { text = viewModel.ctaText }
        (viewModel.adView.parent as? ViewGroup)?.removeView(viewModel.adView)
        listOf(title, viewModel.adView, body, action).forEach(layout::addView)
        // The binder gets the views in display order. With no binder the card still shows, but
        // nothing is registered.
        viewModel.viewBinder?.bind(layout, listOf(title, viewModel.adView, body, action))
        return layout
    }
}
