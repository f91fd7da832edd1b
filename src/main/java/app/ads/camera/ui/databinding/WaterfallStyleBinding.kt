/*
 * Holds the four views of the waterfall camera ad layout, looked up once on construction.
 */
package app.ads.camera.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_camera_waterfall layout: the views that CameraAdWaterfallStyle binds an ad into. */
class WaterfallStyleBinding(val root: View) {
    val callToAction: View = root.requireViewById(R.id.call_to_action)
    val adContainer: ViewGroup = root.requireViewById(R.id.ad_container)
    val titleText: TextView = root.requireViewById(R.id.title_text)
    val footerText: TextView = root.requireViewById(R.id.footer_text)

    companion object {
        // Inflates the layout and wraps the result; with attach true, inflate returns the parent
        // rather than the layout's root, so root is then the parent and the lookups search the
        // whole parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            WaterfallStyleBinding(inflater.inflate(R.layout.ad_tpl_camera_waterfall, parent, attach))
    }
}
