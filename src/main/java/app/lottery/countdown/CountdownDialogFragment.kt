package app.lottery.countdown

/** The red-packet success dialog under the name its countdown tick and close listener take. */
typealias CountdownDialogFragment = RedPacketSuccessDialog
