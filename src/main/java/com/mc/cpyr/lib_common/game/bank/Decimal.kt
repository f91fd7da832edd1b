/*
 * For example, TWO_DECIMAL keeps amounts such as 1.25.
 */
package com.mc.cpyr.lib_common.game.bank

/** How many decimals an award amount keeps ([unit]); the precision config names it by that count. */
enum class Decimal(val unit: Int) {
    NO_DECIMAL(0), ONE_DECIMAL(1), TWO_DECIMAL(2), THREE_DECIMAL(3)
}
