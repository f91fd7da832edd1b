package app.core.lib.base.ui.util

/** Screen sizes under the name the welcome dialog imports (see app.common.ui.kit.core.fragment). */
typealias ScreenUtils = app.common.ui.kit.core.fragment.ScreenUtils
