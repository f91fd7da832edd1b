/*
 * Each event is reported under one of these games.
 */
package com.mc.cpyr.lib_common.utils

/** The reward game the player is in; ModelSwitcher reports its events under it. */
enum class Model {
    LOTTERY,
    WEATHER,
    LUCKYMONEY
}
