package app.util.invoke

/** The outlined window and view calls under the name the title container imports. */
typealias InvokeHelper = app.util.misc.MiscUtils
