package app.core.data.remote.provider

import ad.display.model.AdKey

/** The app's remote data: the app config that its config source gave (none until its server answers). */
class DataProvider private constructor() {
    @Volatile
    var configSource: AdKey? = null

    companion object {
        private val single by lazy { DataProvider() }

        @JvmStatic
        fun instance(): DataProvider = single
    }
}
