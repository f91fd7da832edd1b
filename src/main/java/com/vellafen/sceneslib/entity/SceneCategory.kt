/*
 * ALL covers every group; CLEANER and WIFI each name one group.
 */
package com.vellafen.sceneslib.entity

/** Group a scene card belongs to (the cleaner cards, the Wi-Fi cards, or every group). */
enum class SceneCategory {
    ALL,
    CLEANER,
    WIFI
}
