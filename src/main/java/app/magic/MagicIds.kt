/*
 * Gives the app's generated layout and id classes shorter import names.
 */
package app.magic

/** The magic camera module's layout and view ids under the names its tab pieces import. */
typealias MagicLayoutIds = net.ixranix.qectswifi.R.layout
typealias MagicViewIds = net.ixranix.qectswifi.R.id
