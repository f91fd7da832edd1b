/*
 * Lets this package refer to the scene module's layouts as LayoutIds.
 */
package app.junk.scenes

typealias LayoutIds = app.scenes.R.layout
