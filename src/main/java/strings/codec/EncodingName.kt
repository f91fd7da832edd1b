package strings.codec

/** The hidden-string decoder under the name these callers import (see app.strings.StringDecoder). */
typealias EncodingName = app.strings.StringDecoder
