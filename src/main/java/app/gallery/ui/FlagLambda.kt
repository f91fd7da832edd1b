package app.gallery.ui

// No-op callback; the flag tells the two shared instances apart
class FlagLambda(val flag: Int) : () -> Unit {

    override fun invoke() {
        when (flag) {
            0 -> {
            }
            1 -> {
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val FALSE_ACTION = FlagLambda(0)
        val TRUE_ACTION = FlagLambda(1)
    }
}
