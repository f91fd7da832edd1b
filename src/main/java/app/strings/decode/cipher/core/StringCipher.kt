package app.strings.decode.cipher.core

/** One of the hidden-string decoders' names (see app.strings.StringDecoder): it decodes nothing. */
typealias StringCipher = app.strings.StringDecoder
