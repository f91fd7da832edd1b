/* One of the hidden-string decoders' names (see app.strings.StringDecoder): it decodes nothing. */
package app.core.text

/**
 * Every use of StringTable compiles to app.strings.StringDecoder itself; no wrapper type exists.
 */
typealias StringTable = app.strings.StringDecoder
