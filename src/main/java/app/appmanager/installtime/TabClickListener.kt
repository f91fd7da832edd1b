/*
 * On a click, posts a status request through ApiRequests, then starts uninstalling the selected
 * items in the view-model adapter that matches the current pager page.
 */
package app.appmanager.installtime

import android.view.View
import app.manager.AppManagerActivity
import network.request.ApiRequests

class TabClickListener(
    val container: AppManagerActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val reqUrl = StringCipher.codec.StringDecoder.decode(byteArrayOf(), 243)
        ApiRequests.postStatus(reqUrl)

        val adapter = container.pagerAdapter
        val fragment = adapter?.getCurrentFragment()

        // The fragment type picks the slot: 1 for UseFrequencyFragment and 2 for
        // AppManagerFragment. Any other page, including a null pager adapter, uses 3, and an empty
        // slot skips the call.
        if (fragment is UseFrequencyFragment) {
            container.viewModel.adapters[1]?.launchUninstallForSelected()
        } else if (fragment is AppManagerFragment) {
            container.viewModel.adapters[2]?.launchUninstallForSelected()
        } else {
            container.viewModel.adapters[3]?.launchUninstallForSelected()
        }
    }
}
