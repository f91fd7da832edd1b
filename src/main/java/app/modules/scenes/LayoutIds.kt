/*
 * Lets code refer to the scenes module's layout resource ids as LayoutIds.
 */
package app.modules.scenes

typealias LayoutIds = app.scenes.R.layout
