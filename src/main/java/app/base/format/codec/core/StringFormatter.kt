package app.base.format.codec.core

/** The hidden-string decoder under the name these callers import (see app.strings.StringDecoder). */
typealias StringFormatter = app.strings.StringDecoder
