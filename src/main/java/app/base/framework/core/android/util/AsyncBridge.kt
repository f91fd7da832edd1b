package app.base.framework.core.android.util

/** The screen helpers (getScreenWidth) under the name the award dialogs import. */
typealias AsyncBridge = app.util.misc.MiscUtils
