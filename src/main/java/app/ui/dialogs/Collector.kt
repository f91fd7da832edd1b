package app.ui.dialogs

/** The scene an ad style is shown in; the ad dialog shows its ad as [DIALOG]. */
enum class Collector { DIALOG }
