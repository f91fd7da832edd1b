/*
 * Menu item style with icon size 33, title size 14 in color_333841 and subtitle size 11 in
 * color_999999.
 */
package app.ui.theme.text

import app.cleanup.menu.item.CleanupMenuItemView
import app.ui.theme.R

class DefaultTextStyle : CleanupMenuItemView() {
    override val iconSize: Float? get() = 33f

    override val titleSize: Float get() = 14f
    override val titleColor: Int get() = R.color.color_333841

    override val subtitleSize: Float get() = 11f
    override val subtitleColor: Int get() = R.color.color_999999
}
