/*
 * Fallback AppInfo that answers from the running package: its name is the application label and
 * its version is the package's versionName. Ids, keys, URLs, region and channel are empty strings,
 * every ad slot id is 0, and setup and lifecycle calls do nothing. Because the class is open, a
 * subclass can override only what it knows.
 */
package app.console.list.defaults.impl

import android.app.Activity
import android.content.Context
import app.api.AppInfo
import app.api.FeatureSwitch
import app.base.di.AppComponentHolder
import ui.dialog.observer.MutableState

/** The app info AppProxy holds until the app registers its own: the package's name and version, no ids, no switches. */
open class DefaultAppInfo : AppInfo {
    private val consent = MutableState(false)
    /**
     * The context is fetched from the component holder on every use, so the holder must be set up
     * before any getter here runs.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    override fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    /**
     * versionName may be null, and then an empty string is returned.
     */
    override fun getAppVersion(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    override fun getChannel(): String = ""
    override fun getDeviceId(): String = ""
    override fun getUserId(): String = ""
    override fun getOaid(): String = ""
    override fun getSdkVersion(): String = ""
    override fun getServerUrl(): String = ""
    override fun getAppId(): String = ""
    override fun getAppKey(): String = ""
    override fun getAppSecret(): String = ""
    override fun getPackageName(): String = context.packageName
    override fun getRegion(): String = ""
    override fun getSplashSlotId(): Int = 0
    override fun getBannerSlotId(): Int = 0
    override fun getInterstitialSlotId(): Int = 0
    override fun getRewardSlotId(): Int = 0
    /**
     * For any id, every switch reads as off, not forced and not locked; each call builds a new
     * switch object.
     */
    override fun getFeatureSwitch(): FeatureSwitch = object : FeatureSwitch {
        override fun isSwitchOn(id: Int) = false
        override fun isSwitchOff(id: Int) = true
        override fun isSwitchForced(id: Int) = false
        override fun isSwitchLocked(id: Int) = false
    }
    override fun getConsent(): MutableState<Boolean> = consent
    override fun init(context: Context) {}
    override fun start() {}
    override fun setMode(mode: Int) {}
    override fun setUserId(userId: String) {}
    override fun onExit() {}
    override fun onActivityCreated(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
}
