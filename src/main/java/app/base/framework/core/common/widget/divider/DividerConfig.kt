package app.base.framework.core.common.widget.divider

import android.graphics.drawable.Drawable

/** A list divider's look: its thickness in pixels and its drawable (AdViewBinding's lists). */
class DividerConfig(val size: Int) {
    var drawable: Drawable? = null
}
