package app.phrase.data

/** The award controller's listener under the name its view model imports. */
typealias AwardListener = AwardDialogController.AwardListener
