package app.base.ui.kit.utils.window

/** The award dialogs' window size under the name AwardSuccessDialog imports. */
typealias WindowSize = app.base.library.core.util.screen.DialogSize
