/*
 * Reordering the constants changes what each award dialog shows.
 */
package com.mc.cpyr.lib_common.dialog

/** What a game round awards; the award dialogs branch on the constant's position. */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
