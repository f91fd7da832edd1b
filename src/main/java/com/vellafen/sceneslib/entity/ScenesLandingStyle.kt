/*
 * Passed to a scene's landing methods to pick the speed, clean or news look.
 */
package com.vellafen.sceneslib.entity

/** Look of the landing page a scene ends on. */
enum class ScenesLandingStyle {
    SPEED,
    CLEAN,
    NEWS
}
