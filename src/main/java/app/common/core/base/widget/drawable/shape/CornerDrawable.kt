package app.common.core.base.widget.drawable.shape

/** The rounded background under the name these callers import. */
typealias CornerDrawable = app.common.ui.kit.core.drawable.shape.CornerDrawable
