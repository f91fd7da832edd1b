package app.util.text.helper

/** The hidden-string and span helpers under the name these callers import. */
typealias TextHelper = app.util.misc.MiscUtils
