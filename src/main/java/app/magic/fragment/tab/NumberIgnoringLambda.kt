/*
 * A singleton Int callback that discards its argument and does nothing.
 */
package app.magic.fragment.tab

/**
 * NumberIgnoringLambda: 接收一个整数但不做任何处理的空回调。
 */
object NumberIgnoringLambda : (Int) -> Unit {
    override fun invoke(p0: Int) {
    }
}
