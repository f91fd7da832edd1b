package app.resource.ids

import app.analytics.tracking.AppProxy
import app.crash.handler.DateUtils
import app.ui.home.base.BaseHomeViewModel
import oO00o0O.o0O0O0O0.ooOo0oOO

class HomeLoadCoroutine(private val viewModel: BaseHomeViewModel) {

    suspend fun load() {
        var keepCount = 0
        try {
            val startTime = AppProxy.getLaunchTime().ooOo0oOO()
            val dayCount = DateUtils.daysSince(startTime)
            keepCount = dayCount
        } catch(e: Exception) {
            e.printStackTrace()
        }
        viewModel.setValue(viewModel.keepCount, keepCount)
    }

}
