/*
 * Holds config state built once from the app info.
 */
package app.analytics.tracking

import app.api.AppInfo
import app.api.FeatureSwitch
import com.tz.gg.appproxy.AppCfgState

/** The app's config: one load state for each config index, and the feature switches. */
class AppConfig(val appInfo: AppInfo, val featureSwitch: FeatureSwitch) {
    /**
     * A size of cfgIndex + 1 makes cfgIndex a valid index; the default 0 gives one state.
     */
    val cfgStates: List<AppCfgState> = List(appInfo.cfgIndex + 1) { AppCfgState() }
}
