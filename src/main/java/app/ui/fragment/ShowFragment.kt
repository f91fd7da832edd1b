/*
 * Stores the handler on the scan fragment and returns that same fragment, so the call can be
 * chained.
 */
package app.ui.fragment

import app.camera.scan.ScanFragment

/** Hands the shown scan fragment the step to run when its progress is complete. */
fun ScanFragment.showFragment(handler: (Int) -> Unit): ScanFragment {
    this.handler = handler
    return this
}
