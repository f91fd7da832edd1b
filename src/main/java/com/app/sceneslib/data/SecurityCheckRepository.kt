/*
 * Wraps one lazily created ConstantsHolder and exposes suspend checks that each delegate to it.
 * checkNetworkSecurity chains five dispatcher checks with short-circuit &&, and
 * isConnectedToInternet returns that same chain's result.
 */
package com.app.sceneslib.data

import app.data.model.impl.ConstantsHolder
import app.network.data.WifiInfo2

/**
 * 安全检测仓库层
 * 负责协调多个检测用例
 */
class SecurityCheckRepository {
    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 172)
        }
    }

    /**
     * Built on the first getDispatcher call, then reused for every later call on this repository
     * instance.
     */
    val dispatcherLazy = lazy { ConstantsHolder() }

    /**
     * 检测网络安全性
     * 依次执行各项安全检测，任一项未通过即返回 false
     * @param wifiInfo WiFi信息(可选参数)
     * @return 网络安全检测结果
     */
    suspend fun checkNetworkSecurity(wifiInfo: WifiInfo2?): Boolean {
        // Order matters because && stops at the first false: if checkAdView returns false, then
        // checkWebModify, checkFishWiFi and checkArpAttack are never called.
        return getDispatcher().checkAppException()
                && getDispatcher().checkAdView()
                && getDispatcher().checkWebModify()
                && getDispatcher().checkFishWiFi()
                && getDispatcher().checkArpAttack()
    }

    // The security scene's three checks on the connected Wi-Fi (SecurityCheckViewModel).
    suspend fun checkEncryption(wifiInfo: WifiInfo2?): Boolean = getDispatcher().checkEncrypt(wifiInfo)

    suspend fun isConnectedToInternet(wifiInfo: WifiInfo2?): Boolean = checkNetworkSecurity(wifiInfo)

    suspend fun checkDns(wifiInfo: WifiInfo2?): Boolean = getDispatcher().checkAdView()

    /**
     * 获取检测调度器实例
     */
    fun getDispatcher(): ConstantsHolder = dispatcherLazy.value
}
