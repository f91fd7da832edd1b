/*
 * Supplies app details through the AppInfo interface. Name, version and package come from the
 * context of AppComponentHolder's base component and its package manager. Channel, id, key and
 * secret are read with StringUtils.getString using keys produced by StringDecoder. Slot ids are
 * fixed numbers. getFeatureSwitch returns a FeatureFlags instance and getConsent returns a
 * MutableState that starts at false. init writes one TaggedValue into the shared ConfigBuilder
 * entries.
 */
package app.registry.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.api.AppInfo
import app.api.FeatureSwitch
import app.base.framework.core.di.holder.AppComponentHolder
import app.ui.highlight.StringUtils
import ui.dialog.observer.MutableState
import app.ads.loader.ConfigBuilder
import app.model3.TaggedValue
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher

class AppInfoImpl : AppInfo {
    /**
     * getConsent returns this same instance on every call, so all callers see one shared state.
     */
    private val readyState: MutableState<Boolean> = MutableState(false)

    private val featureFlags: FeatureFlags = FeatureFlags()

    override fun getAppName(): String {
        // 通过包管理器查询当前应用的名字
        val context = AppComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        // Stays empty when the lookup throws NameNotFoundException, so the method returns an empty
        // string instead of failing.
        var label: CharSequence = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            label = packageInfo.applicationInfo!!.loadLabel(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return label.toString()
    }

    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionName may be null, so it falls back to an empty string, as it does when the
            // lookup fails.
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    override fun getChannel(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val channel = StringUtils.getString(context, StringCipher.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 70))
        return channel
    }

    override fun getDeviceId(): String {
        return StringDecoder.decode(byteArrayOf(), 162)
    }

    override fun getUserId(): String {
        return ""
    }

    override fun getOaid(): String {
        return StringDecoder.decode(byteArrayOf(), 35)
    }

    override fun getSdkVersion(): String {
        return ""
    }

    override fun getServerUrl(): String {
        // Delegates to getOaid, so both methods always return the same value.
        return this.getOaid()
    }

    override fun getAppId(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val appId = StringUtils.getString(context, StringCipher.decode(byteArrayOf(), 64), "")
        return appId
    }

    override fun getAppKey(): String {
        return StringUtils.getString(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 111), "")
    }

    override fun getAppSecret(): String {
        return StringUtils.getString(AppComponentHolder.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 155), "")
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.context().packageName
    }

    override fun getRegion(): String {
        return ""
    }

    /**
     * The slot ids are fixed at 1 for splash, 2 for banner, 3 for interstitial and 4 for reward,
     * whatever the config.
     */
    override fun getSplashSlotId(): Int {
        return 1
    }

    override fun getBannerSlotId(): Int {
        return 2
    }

    override fun getInterstitialSlotId(): Int {
        return 3
    }

    override fun getRewardSlotId(): Int {
        return 4
    }

    override fun getFeatureSwitch(): FeatureSwitch {
        // The same FeatureFlags object is returned each time, and it answers false for every
        // switch.
        return featureFlags
    }

    override fun getConsent(): MutableState<Boolean> {
        return readyState
    }

    override fun init(context: Context) {
        // Each call pushes one entry tagged 1 into the shared ConfigBuilder instance.
        ConfigBuilder.getInstance().entries.update(
            TaggedValue(1, StringCipher.decode(byteArrayOf(), 2))
        )
    }

    override fun start() {
    }

    override fun setMode(mode: Int) {
    }

    override fun setUserId(userId: String) {
    }

    override fun onExit() {
    }

    override fun onActivityCreated(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    companion object {
        /** The app info that AppProxy registered last. */
        @JvmStatic var attached: AppInfo? = null

        @JvmStatic fun attach(info: AppInfo) {
            // A later call replaces any earlier value.
            attached = info
        }
    }
}
