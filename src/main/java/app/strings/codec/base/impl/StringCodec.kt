/*
 * Makes StringCodec here an alias of the app.strings.StringDecoder object, sharing all of its
 * members.
 */
package app.strings.codec.base.impl

typealias StringCodec = app.strings.StringDecoder
