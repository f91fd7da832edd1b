/*
 * Plus menu item that only sets the title size to 15.
 */
package app.ui.theme.text

import app.cleanup.menu.item.CleanupPlusMenuItem

class SmallTextStyle : CleanupPlusMenuItem() {
    override val titleSize: Float get() = 15f
}
