/*
 * desp is written to the log, so renaming it changes the logged value.
 */
package com.mc.cpyr.lib_common.utils

/** Where the player came into a reward game from; [desp] names it in the log. */
enum class Source(val desp: String) {
    SUSPENSE("suspense"),
    FACEBOOK("facebook"),
    APPS("apps"),
    HOMEPAGE("homepage"),
    FLY_EXCEPTION("fly_exception")
}
