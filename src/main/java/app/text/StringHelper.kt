/*
 * Lets code in app.text use the app.strings.StringDecoder object under the name StringHelper.
 */
package app.text

typealias StringHelper = app.strings.StringDecoder
