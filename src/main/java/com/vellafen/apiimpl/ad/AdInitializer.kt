/*
 * At startup, registers the activity tracker for lifecycle callbacks on the application and gives
 * the shared ad manager a new ad loader.
 */
package com.vellafen.apiimpl.ad

import app.module.base.common.ad.AdManager
import app.storage.AppContextHolder
import app.ad.loader.ActivityTracker
import app.module.feature.ad.AdLoader
import app.startup4.StartupTask

class AdInitializer : StartupTask() {

    override fun init() {
        val application = AppContextHolder.instance.application
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance.value)
        AdManager.getInstance().adLoader = AdLoader()
    }
}
