/*
 * One shared callback that ignores its result, for requests whose outcome is dropped.
 */
package app.ads.loader

import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.model3.ResultCallback

/** The callback for a request whose result nobody waits for (a preload). */
object BaseCleanupView {
    @JvmField val callback = ResultCallback<AdResult<AdRequest>> { }
}
