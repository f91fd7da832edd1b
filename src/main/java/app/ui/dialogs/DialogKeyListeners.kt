/*
 * Both aliases name one type, so either fits wherever the other is expected.
 */
package app.ui.dialogs

/** The tips and ad dialogs' back-key listeners: the app's back-key blocker under the names they set. */
typealias BackKeyListener = app.lottery.countdown.DialogKeyListener
typealias AdDialogKeyListener = app.lottery.countdown.DialogKeyListener
