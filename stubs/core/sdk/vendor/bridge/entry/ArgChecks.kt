// Stand-in for the vendor SDK's bridge entry (core.sdk.vendor.bridge.entry.ArgChecks): the SDK is not on
// a public registry. AppInitCallback calls init while the app attaches; this one keeps the Application
// and its base context and does nothing more.
package core.sdk.vendor.bridge.entry

import android.app.Application
import android.content.Context

object ArgChecks {
    var application: Application? = null
        private set
    var base: Context? = null
        private set

    @JvmStatic
    fun init(app: Application, base: Context) {
        application = app
        this.base = base
    }
}
