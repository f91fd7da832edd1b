/*
 * A plain holder, not a ViewBinding, that finds the second camera ad style's action, container,
 * footer, subtitle, title and icon views once when it is built.
 */
package app.camera.face.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_camera_style2 layout: the views that AdStyleTwoView binds an ad into. */
class CameraAdStyle2Binding(val root: View) {
    val adAction: View = root.requireViewById(R.id.ad_action)
    val adContainer: ViewGroup = root.requireViewById(R.id.ad_container)
    val adFooter: TextView = root.requireViewById(R.id.ad_footer)
    val adSubtitle: TextView = root.requireViewById(R.id.ad_subtitle)
    val adTitle: TextView = root.requireViewById(R.id.ad_title)
    val adIcon: ImageView = root.requireViewById(R.id.ad_icon)

    /**
     * When attach is true, LayoutInflater returns the parent instead of the new layout. In that
     * case root is the parent, and the lookups search the parent's whole tree.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CameraAdStyle2Binding(inflater.inflate(R.layout.ad_tpl_camera_style2, parent, attach))
    }
}
