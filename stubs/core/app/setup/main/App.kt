// Stand-in for the vendor SDK's application entry point (core.app.setup.main.App): the SDK is not on a
// public registry. AppInitCallback creates its one instance while the app attaches and hands it the
// Application once the app is created; this one keeps the Application and does nothing more.
package core.app.setup.main

import android.app.Application

class App private constructor() {
    var application: Application? = null
        private set

    fun init(app: Application) {
        application = app
    }

    companion object {
        private val single by lazy { App() }

        @JvmStatic
        fun getInstance(): App = single
    }
}
