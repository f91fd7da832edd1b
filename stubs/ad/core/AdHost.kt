// Stand-in for the Vimedia ad SDK's ad host (package ad.core): the SDK is not published on a public
// registry. The SDK hands the views of the ads it renders itself to this host, which puts them on screen.
package ad.core

import android.app.Activity
import android.view.View

interface AdHost {
    fun addADView(view: View?, s: String)

    val activity: Activity?
}
