/*
 * Callers switch on ordinals, so inserting or reordering a value shifts every later number; the
 * companion aliases add names without adding values.
 */
package com.vellafen.api.biz.ad.entity.ad

/**
 * Status of an ad as the ad API reports it to its callers. Callers switch on the ordinal:
 * 2 loaded, 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 failed.
 */
enum class AdStatus {
    SHOW_LOADING,
    SHOW_LOAD_SUCCESS,
    LOADED,
    SHOW_SUCCESS,
    CLICKED,
    REWARD,
    CLOSE,
    ERROR;

    companion object {
        /** Other names the callers use for the same states. */
        @JvmField val SHOWING = SHOW_SUCCESS
        @JvmField val CLOSED = CLOSE
        @JvmField val FAILED = ERROR
    }
}
