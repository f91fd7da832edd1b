/*
 * Works out how many days have passed since the launch time reported by AppProxy and stores that
 * in the view model's keepCount. If awaiting or converting fails, the error is printed and 0 is
 * stored.
 */
package app.resource.ids

import app.analytics.tracking.AppProxy
import app.crash.handler.DateUtils
import app.ui.home.base.BaseHomeViewModel
import kotlinx.coroutines.rx3.await

class HomeLoadCoroutine(private val viewModel: BaseHomeViewModel) {

    suspend fun load() {
        var keepCount = 0
        try {
            val startTime = AppProxy.getLaunchTime().await()
            val dayCount = DateUtils.daysSince(startTime)
            keepCount = dayCount
        } catch(e: Exception) {
            e.printStackTrace()
        }
        viewModel.setValue(viewModel.keepCount, keepCount)
    }

}
