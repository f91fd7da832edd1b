/*
 * Supplies the visuals for a cleanup header view. It gives fixed drawables for the scanning,
 * warning and empty states, a black background colour, and no badge or overlay icon, and it
 * reports itself as always expanded. The message text is decoded from bytes.
 */
package app.ui.theme

import android.content.Context
import app.playback.PlaybackController
import app.cleanup.header.CleanupHeaderView
import app.strings.StringDecoder

class NativeAdStyle(
    context: Context,
    cleaningListener: PlaybackController,
) : CleanupHeaderView(context, cleaningListener) {

    override val scanningIcon: Int?
        get() = R.drawable.vest_btn_scanning

    override val scanWarnIcon: Int?
        get() = R.drawable.vest_btn_scan_warn

    override val headerBackground: Int?
        get() = R.drawable.img_home_clear_cir_red

    override val headerBackgroundRes: Int?
        get() = R.drawable.img_home_clear_cir_blue

    /**
     * Uses the same drawable as scanningIcon.
     */
    override val scanningButton: Int?
        get() = R.drawable.vest_btn_scanning

    override val emptyBackgroundRes: Int?
        get() = R.drawable.img_home_clear_cir

    override val emptyIconRes: Int
        get() = R.drawable.vest_ic_smiling
    /**
     * The getter has no backing field, so the text is decoded again on every read.
     */
    override val messageText: String
        get() = StringDecoder.decode(byteArrayOf(), 117)
    override val backgroundColor: Int
        get() = R.color.black
    override val badgeIcon: Int?
        get() = null
    override val overlayIcon: Int?
        get() = null
    override val isExpanded: Boolean
        get() = true
}
