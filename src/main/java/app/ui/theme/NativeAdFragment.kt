/*
 * Shows a scenes list whose content view is a NativeAdStyle built from the activity and action
 * listener.
 */
package app.ui.theme

import app.resource.ids.ScenesListFragment
import app.scan.ui.clean.ScanCardView

class NativeAdFragment : ScenesListFragment() {
    override fun createContentView(): ScanCardView {
        return NativeAdStyle(requireActivity(), actionListener)
    }
}
