/*
 * Lets this package refer to its module's layouts as LayoutRes.
 */
package app.lifecycle

typealias LayoutRes = app.lifecycle.R.layout
