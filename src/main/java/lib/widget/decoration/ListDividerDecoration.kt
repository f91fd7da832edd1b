package lib.widget.decoration

/** The list divider under the name the recycle-bin grid imports. */
typealias ListDividerDecoration = common.recycler.DividerDecoration
