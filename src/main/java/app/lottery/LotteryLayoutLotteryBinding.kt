package app.lottery

/** The lottery module's R.layout under the holder name its award list imports. */
typealias LotteryLayoutLotteryBinding = app.lottery.R.layout
