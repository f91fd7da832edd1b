package app.feature.background.data.dialog

/** The editor's busy dialog under the name its photo observer imports. */
typealias DialogHost = app.main.feature.common.dialog.LoadingDialog
