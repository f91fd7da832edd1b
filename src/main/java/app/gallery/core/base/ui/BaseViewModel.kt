/*
 * Exposes app.base.ui.BaseViewModel under this gallery package.
 */
package app.gallery.core.base.ui

typealias BaseViewModel = app.base.ui.BaseViewModel
