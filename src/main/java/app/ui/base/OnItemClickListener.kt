/*
 * Shortens BaseRecyclerAdapter.OnItemClickListener to a top-level name in app.ui.base.
 */
package app.ui.base

typealias OnItemClickListener<T> = BaseRecyclerAdapter.OnItemClickListener<T>
