package app.feature.game.award.dialog

/** The gift-bag award dialog under the name the idiom game's award controller imports. */
typealias GamePushBinding = app.lottery.countdown.GiftBigDialogFragment
