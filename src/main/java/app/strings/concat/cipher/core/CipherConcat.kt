package app.strings.concat.cipher.core

/** One of the hidden-string decoders' names (see app.strings.StringDecoder): it decodes nothing. */
typealias CipherConcat = app.strings.StringDecoder
