/*
 * Holds the wallpaper detail page's list, title and play button, each looked up once when the
 * binding is built; inflate makes the root from wallpaper_fragment_detail and wraps it.
 */
package app.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn
import net.ixranix.qectswifi.R

/** The views of the wallpaper detail page (WallpaperDetailFragment) that its listeners use. */
class WallpaperDetailBinding(private val rootView: View) : ViewBinding {
    /**
     * The !! makes construction throw NullPointerException if the inflated view lacks any of these
     * ids, so a layout mismatch fails at inflation and not at first use.
     */
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)!!
    val titleView: TextView = rootView.findViewById(R.id.titleView)!!
    val playView: PreviewProgressBtn = rootView.findViewById(R.id.playView)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attach is true and parent is non-null, LayoutInflater returns the parent, so the
         * parent becomes the root and the id lookups search it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WallpaperDetailBinding =
            WallpaperDetailBinding(inflater.inflate(R.layout.wallpaper_fragment_detail, parent, attach))
    }
}
