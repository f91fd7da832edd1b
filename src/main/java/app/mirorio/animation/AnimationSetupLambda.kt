/*
 * Receives a loaded Lottie composition and prepares the fragment to play it. It sends a tracking
 * event, clears cached composition tasks and sets the logger level. It then removes the animation
 * storage directory, picks an image assets folder at random, and finally sets and plays the
 * composition.
 */
package app.mirorio.animation

import app.analytics.tracking.EventDispatcher
import com.airbnb.lottie.LottieComposition
import app.animation.player.AnimationStorage
import app.animation.player.CompositionTaskCache
import app.animation.player.logging.LoggerController
import app.strings.StringDecoder as StringCipher
import app.games.core.mirorio.databinding.MirorioBinding
import app.strings.StringDecoder as ByteStringDecoder
import java.util.Objects
import kotlin.random.Random

class AnimationSetupLambda(private val owner: AnimationOwner) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        EventDispatcher.track(ByteStringDecoder.decode(byteArrayOf(), 104))
        val fragment = owner.`this$0`
        val context = fragment.requireContext()
        // Clearing the shared task cache means later composition loads start fresh rather than
        // reusing earlier tasks.
        CompositionTaskCache.tasks.clear()
        LoggerController.INSTANCE.setLoggingLevel(-1)
        AnimationStorage.of(context).directory().run {
            if (!exists()) {
                return@run
            }

            // A null listFiles() result counts as zero entries, so no files are deleted in that
            // case.
            if ((listFiles()?.size ?: 0) > 0) {
                for (listFile in listFiles()) {
                    listFile.delete()
                }
            }

            // java.io.File.delete removes a directory only when it is empty, which is why the
            // files are deleted first.
            delete()
        }

        // This throws NullPointerException before any view is touched if the view model is null.
        Objects.requireNonNull(fragment.awardViewModel)
        // A roll of 5 leaves the image assets folder unchanged
        when (Random.nextInt(0, 6)) {
            1 -> {
                (fragment.binding as MirorioBinding).content.animationView.imageAssetsFolder =
                    ByteStringDecoder.decode(byteArrayOf(), 209)
            }
            2 -> {
                (fragment.binding as MirorioBinding).content.animationView.imageAssetsFolder =
                    ByteStringDecoder.decode(byteArrayOf(), 197)
            }
            3 -> {
                (fragment.binding as MirorioBinding).content.animationView.imageAssetsFolder =
                    ByteStringDecoder.decode(byteArrayOf(), 209)
            }
            4 -> {
                (fragment.binding as MirorioBinding).content.animationView.imageAssetsFolder =
                    StringCipher.decrypt(byteArrayOf(), 236)
            }
            0 -> {
                (fragment.binding as MirorioBinding).content.animationView.setImageAssetsFolder(StringCipher.decrypt(byteArrayOf(), 141))
            }
        }

        (fragment.binding as MirorioBinding).content.animationView.run {
            // The folder is set before the composition so the composition's images are looked up
            // in the chosen folder.
            setComposition(composition)
            playAnimation()
        }
    }
}
