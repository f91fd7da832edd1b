package lib.widget.decoration

/** The list divider under the name the hot-news list imports. */
typealias DividerDecoration = common.recycler.DividerDecoration
