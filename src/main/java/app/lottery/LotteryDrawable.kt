package app.lottery

/** The lottery module's R.drawable under the holder name its award list imports. */
typealias LotteryDrawable = app.lottery.R.drawable
