/*
 * Callers count these by position, so reordering the constants changes which effect a count picks.
 */
package com.mc.cpyr.lib_camera

/** The face effects of the magic camera, in the order their callers count them; [value] is the name shown. */
enum class FaceType(val value: String) {
    AGE_CHANGE("Age change"),
    BACK_CHILDHOOD("Back to childhood"),
    CARTOON("Cartoon"),
    SWAP_GENDER("Gender swap")
}
