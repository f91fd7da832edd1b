package app.cleanup.header

import android.view.View
import android.view.View.OnLayoutChangeListener
import app.core.di.baseAppComponent
import app.ui.databinding2.ListItemBaseBinding

/**
 * One-shot layout listener: once the scan card has been laid out, it removes the previous
 * overlay and shows a new one anchored to the menu layout and the detail text.
 */
class ScanCardLayoutListener(private val presenter: CleanupHeaderView) : OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) = v.run {
        removeOnLayoutChangeListener(this@ScanCardLayoutListener)

        presenter.overlayBinder.removeFromParent(presenter.overlayView)

        // Offsets are -30 dp and 40 dp, converted with the app context's display density.
        presenter.overlayView = presenter.overlayBinder.showAnimation(
            (presenter.getBinding() as app.ui.databinding2.ListItemBaseBinding).menuLayout,
            (presenter.getBinding() as app.ui.databinding2.ListItemBaseBinding).detailText,
            (baseAppComponent.context().resources.displayMetrics.density * -30.0f + 0.5f).toInt(),
            0,
            (baseAppComponent.context().resources.displayMetrics.density * 40.0f + 0.5f).toInt()
        )
    }
}
