/*
 * Gathers the security-check steps behind one class. Each suspend method forwards to a top-level
 * function or a check object and returns that step's Boolean result, so callers can run every step
 * through a single instance.
 */
package app.data.model.impl

class ConstantsHolder {
    // The dispatcher of the Wi-Fi security-check steps (SecurityCheckRepository.getDispatcher()).
    suspend fun checkAppException(): Boolean = AppExceptionCheck.checkAppException()
    /**
     * The name says ad view, but this forwards to the DNS-state check.
     */
    suspend fun checkAdView(): Boolean = DnsStateCheck.checkDnsState()
    suspend fun checkWebModify(): Boolean = app.data.model.impl.checkWebModify()
    suspend fun checkFishWiFi(): Boolean = FishWiFiCheck.checkFishWiFi()
    suspend fun checkEncrypt(target: app.network.data.WifiInfo2?): Boolean = app.data.model.impl.checkEncrypt(target)
    suspend fun checkArpAttack(): Boolean = app.data.model.impl.checkArpAttack()
}
