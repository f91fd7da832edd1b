package app.ui.dialog.base.widget.drawable.shape

/** The rounded dialog background under the name the bin dialog imports. */
typealias CornerDrawable = app.common.ui.kit.core.drawable.shape.CornerDrawable
