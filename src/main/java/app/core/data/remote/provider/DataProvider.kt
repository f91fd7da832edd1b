/*
 * A process-wide singleton created on the first instance call. configSource is volatile, so a
 * value set on one thread is seen by readers on others.
 */
package app.core.data.remote.provider

import app.ui.state.model.QueryState

/** The app's remote data: the news source config that its config source gave (none until its server answers). */
class DataProvider private constructor() {
    @Volatile
    var configSource: QueryState? = null

    companion object {
        private val single by lazy { DataProvider() }

        @JvmStatic
        fun instance(): DataProvider = single
    }
}
