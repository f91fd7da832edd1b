package app.base.android.core.kit.widget.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** An empty drawable [size] pixels wide and high: the gap a list decoration leaves between items. */
class SpaceDrawable(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth() = size
    override fun getIntrinsicHeight() = size
}
