/*
 * Finishes the given host activity when the attached view is clicked, closing that screen.
 */
package app.appmanager.installtime

import android.view.View
import app.manager.HostActivity

class CloseClickListener(private val activity: HostActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity?.finish()
    }
}
