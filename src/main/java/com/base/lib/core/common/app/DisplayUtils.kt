package com.base.lib.core.common.app

/** The screen helpers (getScreenWidth) under the name the money task dialog imports. */
typealias DisplayUtils = app.util.misc.MiscUtils
