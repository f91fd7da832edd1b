/*
 * Menu item style with icon size 37, title size 14 in color_333841 and subtitle size 10 in
 * color_999999.
 */
package app.ui.theme.text

import app.cleanup.menu.item.CleanupMenuItemView
import app.ui.theme.R

class WideTextStyle : CleanupMenuItemView() {
    override val iconSize: Float? get() = 37f

    override val titleSize: Float get() = 14f
    override val titleColor: Int get() = R.color.color_333841

    override val subtitleSize: Float get() = 10f
    override val subtitleColor: Int get() = R.color.color_999999
}
