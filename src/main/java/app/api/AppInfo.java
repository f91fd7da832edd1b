/*
 * The host app implements the abstract getters and lifecycle hooks; most default methods reuse
 * those getters, so an app overrides a default only when its value differs.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;

import ui.dialog.observer.MutableState;

/** The host app's identity and hooks, registered with AppProxy at the start. */
public interface AppInfo {
    String getAppName();

    String getAppVersion();

    String getChannel();

    String getDeviceId();

    String getUserId();

    String getOaid();

    String getSdkVersion();

    String getServerUrl();

    String getAppId();

    String getAppKey();

    String getAppSecret();

    String getPackageName();

    String getRegion();

    int getSplashSlotId();

    int getBannerSlotId();

    int getInterstitialSlotId();

    int getRewardSlotId();

    FeatureSwitch getFeatureSwitch();

    /** Becomes true once the user has agreed; AppProxy reads it as the ready state. */
    MutableState<Boolean> getConsent();

    void init(Context context);

    void start();

    void setMode(int mode);

    void setUserId(String userId);

    void onExit();

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    /**
     * Text is parsed as a decimal int; non-numeric text such as "abc", or null, falls back to mode
     * 0.
     */
    default void setMode(String mode) {
        try {
            setMode(Integer.parseInt(mode));
        } catch (NumberFormatException e) {
            setMode(0);
        }
    }

    /**
     * Returns the consent state object itself, so observers of readyState see each consent change.
     */
    default LiveData<Boolean> readyState() {
        return getConsent();
    }

    /** Starts loading the app's config again; the config workers then wait for its state. */
    default void refresh() {
        app.console.list.config.ConfigLoader.load();
    }

    /**
     * Unless overridden, the session id is the user id, so the two change together.
     */
    default String getSessionId() {
        return getUserId();
    }

    default String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The flavor defaults to the channel string.
     */
    default String getBuildFlavor() {
        return getChannel();
    }

    /** Which of AppConfig's states this app uses. */
    default int getCfgIndex() {
        return 0;
    }
}
