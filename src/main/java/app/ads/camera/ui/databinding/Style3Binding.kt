/*
 * Finds the six views of the camera ad's third style once, when the binding is made, so the ad
 * code reads fields instead of searching the view tree again.
 */
package app.ads.camera.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_camera_style3 layout: the views that CameraAdStyle3 binds an ad into. */
class Style3Binding(val root: View) {
    /**
     * requireViewById throws when an id is missing from the layout, so a layout without one of
     * these ids fails here, at construction.
     */
    val callToAction: View = root.requireViewById(R.id.call_to_action)
    val iconImage: ImageView = root.requireViewById(R.id.icon_image)
    val adContainer: ViewGroup = root.requireViewById(R.id.ad_container)
    val subtitleText: TextView = root.requireViewById(R.id.subtitle_text)
    val titleText: TextView = root.requireViewById(R.id.title_text)
    val footerText: TextView = root.requireViewById(R.id.footer_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            Style3Binding(inflater.inflate(R.layout.ad_tpl_camera_style3, parent, attach))
    }
}
