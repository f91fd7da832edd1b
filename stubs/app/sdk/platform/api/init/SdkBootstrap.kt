// Stand-in for the Vimedia SDK's start-up entry (app.sdk.platform.api.init.SdkBootstrap): the SDK is not
// on a public registry and fetches its configs from the vendor's servers. This one keeps the Application
// that SdkInitializer starts it with and fetches nothing.
package app.sdk.platform.api.init

import android.app.Application

object SdkBootstrap {
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
