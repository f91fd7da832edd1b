/*
 * Carries one ad's display content and its view; click does nothing until clickListener is set,
 * then passes adView to it.
 */
package ad.display.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.model3.AdEventHandler

data class AdViewModel(
    val type: Int,
    val title: String,
    val body: String,
    val adView: View,
    val position: Int,
    val imageUrls: List<String>?,
    val ctaText: String,
    val landingUrl: String,
    val icon: Bitmap?
) {
    /**
     * These body properties sit outside equals, hashCode and copy, so models differing only here
     * compare equal.
     */
    var renderFlags: Int = 0
    var clickListener: android.view.View.OnClickListener? = null
    var slotIndex: Int = 0
    var viewBinder: AdEventHandler<ViewGroup, List<View>>? = null

    /** A tap on the ad's own action view. */
    fun click() = clickListener?.onClick(adView)
}
