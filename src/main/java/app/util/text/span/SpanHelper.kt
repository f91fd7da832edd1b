package app.util.text.span

/** The hidden-string and span helpers under the name these callers import. */
typealias SpanHelper = app.util.misc.MiscUtils
