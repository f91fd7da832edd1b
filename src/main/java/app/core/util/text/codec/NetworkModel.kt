package app.core.util.text.codec

/** The hidden-string decoder under the name these callers import (see app.strings.StringDecoder). */
typealias NetworkModel = app.strings.StringDecoder
