/*
 * Declares a host contract that checks and adds entries by model string, builds optional host
 * callbacks for an ad request in a container, and applies a boolean flag.
 */
package app.ads.loader

import app.model3.ResultCallback
import app.nav.host.ContainerHost
import app.nav.host.HostCallbacks
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest

interface ViewHost {
    fun hasEntry(adModel: String): Boolean
    fun createHost(request: AdRequest, container: ContainerHost, callback: ResultCallback<AdResult<AdRequest>>): HostCallbacks?
    fun applyFlag(flag: Boolean): Boolean
    fun addEntry(adModel: String, callback: ResultCallback<AdResult<AdRequest>>): Boolean
}
