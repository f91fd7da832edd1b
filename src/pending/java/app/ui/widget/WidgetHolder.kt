/*
 * Declares a widget holder that adds nothing to BaseWidgetHolder.
 */
package app.ui.widget

import app.ui.widget.base.BaseWidgetHolder

class WidgetHolder : BaseWidgetHolder()
