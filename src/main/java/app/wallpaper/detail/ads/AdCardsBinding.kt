/*
 * When invoked, logs a tracking event, switches the play view to its unlocked text, hides the play
 * image, and sets livenessPassed on the current item, which must be a FaceInfo or the cast throws.
 */
package app.wallpaper.detail.ads

import app.analytics.tracking.EventDispatcher
import app.camera.face.info.FaceInfo
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda
import app.strings.StringDecoder as TextDecoder

class AdCardsBinding(val collector: WallpaperDetailLambda) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 226))
        collector.fragment.binding.playView.setContentText(StringDecoder.decode(byteArrayOf(), 174))
        collector.fragment.binding.playView.setPlayImgVisible(false)
        (collector.fragment.items[collector.fragment.position] as FaceInfo).livenessPassed =
            true
        return Unit
    }
}
