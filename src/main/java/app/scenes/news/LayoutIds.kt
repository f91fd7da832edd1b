/*
 * Gives app.scenes.R.layout the name the news pages import.
 */
package app.scenes.news

typealias LayoutIds = app.scenes.R.layout
