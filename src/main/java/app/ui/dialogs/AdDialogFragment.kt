/*
 * Shows a dialog with a transparent background that hosts an ad if AdLoader reports a cached
 * entry, and otherwise dismisses itself at once. createBinding inflates the layout and keeps it in
 * binding, and onActivityCreated then reads the ad container and close button from it, so
 * createBinding must run first. Back-key events go to AdDialogKeyListener and touches outside are
 * ignored, so the close button is the visible way out.
 */
package app.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.camera.style.CameraAdStyle3
import app.ads.loader.AdLoader
import app.camera.ads.AdLoadListener
import app.camera.cache.CacheCleaner
import app.camera.databinding.AdDialogBinding
import app.crash.handler.Logger
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import ui.dialog.base.IntDialogFragment

class AdDialogFragment : IntDialogFragment() {
    lateinit var binding: AdDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding =
        AdDialogBinding
            .inflate(inflater, container, false)
            .also { binding = it }

    override fun onCleanup() {
    }

    /**
     * A transparent window background lets only the inflated layout draw.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(AdDialogKeyListener())
        // This is read once, so nothing done in the branch below can move this dialog onto the
        // show path.
        val hasCached =
            AdLoader.getInstance().hasEntry(ObfuscatedStringDecoder.decode(byteArrayOf(), 203))
        if (!hasCached) {
            Logger.logInfo(
                StringDecoder.decode(byteArrayOf(), 5),
                StringDecoder.decode(byteArrayOf(), 98),
            )
            AdLoader.getInstance().hasCachedAd(ObfuscatedStringDecoder.decode(byteArrayOf(), 174))
        }
        if (hasCached) {
            CameraAdStyle3.show(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 155),
                binding.adContainer,
                this,
                AdLoadListener(),
                Collector.DIALOG,
            )
        } else {
            // dismissAllowingStateLoss still dismisses if state has already been saved.
            dismissAllowingStateLoss()
        }
        // This runs on the dismiss path too; a press clears exports before reporting -2 and
        // closing.
        binding.btnClose.setOnClickListener {
            CacheCleaner.clearExports()
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
