package app.scan.ui.clean

import android.content.Context
import android.view.View
import android.widget.TextView
import app.playback.SelectionListener
import app.ui.list.ToggleView

/**
 * Base for the scan card. Subclasses supply the card's views; [rootView] is the created view.
 */
abstract class ScanCardView(context: Context) : ToggleView(context), SelectionListener {

    abstract val rootView: View
    abstract val contentView: View
    abstract val titleText: TextView
    abstract val subtitleText: TextView
    abstract val sizeText: TextView?
    abstract val countText: TextView?
    abstract val detailText: TextView
    abstract val progressView: View

    override fun createView(context: Context): View = rootView

    // the header page's calls: the card's view, scanning, and the missing storage permission
    val layoutView: View get() = view

    open fun showScanning() {}

    open fun showNoPermission() {}
}
