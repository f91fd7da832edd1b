package app.appmanager.installtime

import android.animation.ValueAnimator
import android.view.View
import app.base.core.common.inject.holder.AppComponentHolder
import app.runtime.resources.access.ResourceCalls
import app.manager.AppManagerActivity

class FocusExpandListener(val panel: AppManagerActivity): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focus: Boolean) {
        if (panel.middleTextLayout.isFocused) {
            // dp values converted to px with the display density
            ValueAnimator.ofInt(
                (ResourceCalls.displayMetrics(byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context.resources).density * 120f + 0.5f).toInt(),
                (ResourceCalls.displayMetrics(byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context.resources).density * 333f + 0.5f).toInt()
            ).apply {
                duration = 400
                addUpdateListener(BatteryChargeContainerBinding(panel))
                addListener(SearchKeysBinding(
                        onAnimationEnd = {
                            panel.searchEditText.visibility = View.GONE
                            panel.searchButton.visibility = View.GONE
                            panel.searchCloseButton.visibility = View.VISIBLE
                        }
                ))
            }.start()
        }
    }
}
