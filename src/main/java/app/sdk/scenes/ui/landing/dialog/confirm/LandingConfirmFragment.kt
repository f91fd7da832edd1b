package app.sdk.scenes.ui.landing.dialog.confirm

/** The landing scene's prompt: the scenes' confirm page under the name this caller imports. */
typealias LandingConfirmFragment = app.landing.netcheck.ConfirmDialogFragment
