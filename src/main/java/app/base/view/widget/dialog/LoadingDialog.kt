package app.base.view.widget.dialog

/** The loading dialog under the name these callers import. */
typealias LoadingDialog = app.ui.feedback.dialog.LoadingDialog
