package app.lottery

/** The lottery module's R.id under the holder name its award list imports. */
typealias LotteryId = app.lottery.R.id
