/*
 * One shared instance answers two questions. getMultiple returns a constant field that nothing in
 * the class changes. formatAmount hands the amount to ProgressController's shared formatter and
 * returns its text unchanged.
 */
package app.module.lib.common.data.wallet

import app.settings.precision.ProgressController

/**
 * The player's wallet as the award dialogs read it: the multiple an award is taken with (1: nothing in
 * the app raises it), and amounts written the way the wallet shows them.
 */
class WalletManager private constructor() {
    private val multiple = 1

    fun getMultiple(): Int = multiple

    fun formatAmount(amount: Float): String = ProgressController.getInstance().format(amount)

    companion object {
        private val instance = WalletManager()

        @JvmStatic
        fun getInstance(): WalletManager = instance
    }
}
