package app.lottery.init

object LotteryInitializer {
    init {
        // Evaluated once when the class is loaded; the result is not kept.
        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 38)
    }
}
