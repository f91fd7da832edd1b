/*
 * Twelve internal statuses that toApiStatus folds onto the API's states. The five failure kinds
 * (ERROR, LOAD_FAILED, NO_AD, LOAD_TIMEOUT and SHOW_FAILED) all become ERROR. Every other status
 * has one counterpart.
 */
package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * Status of one ad load task inside the ad back end (ordinals as StatusConsumer and AdHelper
 * switch on them); [toApiStatus] turns it into the status the ad API reports.
 */
enum class AdStatus {
    ERROR,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_END,
    LOAD_FAILED,
    SHOW_SUCCESS,
    LOAD_TIMEOUT,
    CLICK,
    CLOSE,
    NO_AD,
    REWARD,
    SHOW_FAILED;

    /**
     * The return type is nullable, but every value has a branch, so this never returns null.
     */
    fun toApiStatus(): ApiStatus? = when (this) {
        LOAD_START -> ApiStatus.SHOW_LOADING
        LOAD_SUCCESS -> ApiStatus.SHOW_LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOADED
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICKED
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        ERROR, LOAD_FAILED, NO_AD, LOAD_TIMEOUT, SHOW_FAILED -> ApiStatus.ERROR
    }
}
