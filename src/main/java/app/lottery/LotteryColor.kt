package app.lottery

/** The lottery module's R.color under the holder name its award list imports. */
typealias LotteryColor = app.lottery.R.color
