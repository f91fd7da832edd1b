package strings.table

/** The hidden-string decoder under the name these callers import (see app.strings.StringDecoder). */
typealias StringTable = app.strings.StringDecoder
