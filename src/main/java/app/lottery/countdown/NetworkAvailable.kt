package app.lottery.countdown

import com.app.core.network.status.NetworkStatus
import update.UpdateScheduler

/** Whether the net can be reached, as the scheduler's periodic check (NetworkStatus) has it. */
internal val UpdateScheduler.networkAvailable: Boolean
    get() = NetworkStatus.connected
