/*
 * Makes StringAppender in this package another name for the app.strings.StringDecoder object.
 */
package app.strings.builder.impl

typealias StringAppender = app.strings.StringDecoder
