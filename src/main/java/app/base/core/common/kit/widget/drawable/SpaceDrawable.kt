package app.base.core.common.kit.widget.drawable

/** The divider drawable of a given thickness, under the name the recycle-bin grid imports. */
typealias SpaceDrawable = app.base.ui.drawable.divider.DividerDrawable
