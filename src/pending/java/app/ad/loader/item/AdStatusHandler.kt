/*
 * Routes each AdStatus passed to onStatusChanged to one of four open callbacks; a null status or
 * any other value does nothing.
 */
package app.ad.loader.item

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.callback.Callback2

/**
 * 广告状态处理器，根据状态执行对应的处理动作
 */
open class AdStatusHandler : Callback2<AdStatus> {
    override fun onStatusChanged(status: AdStatus?) {
        when (status) {
            AdStatus.LOADED -> onLoaded()
            AdStatus.CLICKED -> onClicked()
            AdStatus.CLOSED -> onClosed()
            AdStatus.FAILED -> onFailed()
            else -> {
            }
        }
    }

    /**
     * 加载成功
     */
    open fun onLoaded() {
        // The base callbacks all throw NullPointerException, so a subclass must override each one
        // whose status it can receive.
        throw NullPointerException()
    }

    /**
     * 加载失败
     */
    open fun onFailed() {
        throw NullPointerException()
    }

    /**
     * 点击广告
     */
    open fun onClicked() {
        throw NullPointerException()
    }

    /**
     * 关闭广告
     */
    open fun onClosed() {
        throw NullPointerException()
    }
}
