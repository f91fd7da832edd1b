package com.strings.helper.core

/** The span and hidden-string builder helpers under the name the money task dialog imports. */
typealias TextHelpers = app.util.misc.MiscUtils
