/*
 * Gives app.ui.binding.BaseViewModel the name this package's pages import.
 */
package app.scenes.base.ui.binding

typealias BaseViewModel = app.ui.binding.BaseViewModel
