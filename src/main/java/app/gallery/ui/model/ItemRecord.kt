/*
 * Exposes app.gallery.data.model.Item under the name ItemRecord in this UI model package.
 */
package app.gallery.ui.model

typealias ItemRecord = app.gallery.data.model.Item
