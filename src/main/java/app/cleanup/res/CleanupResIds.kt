/*
 * Three aliases; DividerRes and DrawableRes name the same drawable class.
 */
package app.cleanup.res

/** The module's R classes under the names AdViewBinding reads its layout and drawables by. */
typealias CleanListPresenter = R.layout
typealias DividerRes = R.drawable
typealias DrawableRes = R.drawable
