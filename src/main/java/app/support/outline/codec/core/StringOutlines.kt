package app.support.outline.codec.core

/** Another name of the hidden-string stand-in (see app.strings.StringDecoder). */
typealias StringOutlines = app.strings.StringDecoder
