/*
 * Shows an ad in a borderless full-screen dialog and reports the outcome through a result
 * callback. Callers build it with create, which sets params and onResult before the fragment is
 * shown. createBinding then shows or hides the loading view from isPreload. onViewCreated either
 * hands the ad container to the AdLoader singleton or, when the ad id is empty or an uncached ad
 * has no close button, starts a preload and dismisses at once. Dismissal reports an ERROR result
 * to onResult and clears it.
 */
package ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.model3.ResultCallback
import app.ads.loader.AdLoader
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ui.host.impl.ViewGroupHost
import app.lifecycle.LayoutRes
import app.ad.open.StyleRes
import app.ad.open.databinding.OpenDialogAdBinding
import app.crash.handler.Logger
import ui.dialog.base.IntDialogFragment
import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder

/**
 * Full-screen dialog that shows the ad configured for [DialogParams.adId].
 */
class AdDialogFragment : IntDialogFragment() {

    /**
     * Ad settings passed in through create; their value equality covers adId and the three
     * constructor flags.
     */
    class DialogParams(
        val adId: String,
        val showClose: Boolean,
        val autoShow: Boolean,
        val isPreload: Boolean
    ) {

        /**
         * Settable after construction and left out of equals, hashCode and toString, so two params
         * that differ only here compare equal; onDismiss reads it to pick the error message.
         */
        var useFallback: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogParams) return false
            return adId == other.adId
                    && showClose == other.showClose
                    && autoShow == other.autoShow
                    && isPreload == other.isPreload
        }

        /**
         * Combines the fields with the usual multiply-by-31 scheme, where a true flag adds 1 at
         * its step; for example, all three flags false gives adId.hashCode() times 29791.
         */
        override fun hashCode(): Int {
            var result = adId.hashCode()
            result = 31 * result + (if (showClose) 1 else 0)
            result = 31 * result + (if (autoShow) 1 else 0)
            result = 31 * result + (if (isPreload) 1 else 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 142)).append(adId)
                .append(StringDecoder.decode(byteArrayOf(), 238)).append(showClose)
                .append(StringDecoder.decode(byteArrayOf(), 215)).append(autoShow)
                .append(StringCodec.decode(byteArrayOf(), 168)).append(isPreload)
            return MiscUtils.appendAndBuild(byteArrayOf(82), 123, builder)
        }
    }

    /** Forwards only the status of an ad result to the wrapped callback. */
    class StatusCallback(
        val callback: ResultCallback<AdStatus>
    ) : ResultCallback<AdResult<AdRequest>> {

        override fun accept(result: AdResult<AdRequest>) {
            callback.accept(result.status)
        }
    }

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 16)
        }

        /**
         * Both fields must be assigned here because params is lateinit and is read during view
         * creation and dismissal; a fragment built without create would throw on first access.
         */
        fun create(
            params: DialogParams,
            callback: ResultCallback<AdResult<AdRequest>>
        ): AdDialogFragment {
            val fragment = AdDialogFragment()
            fragment.params = params
            fragment.onResult = callback
            return fragment
        }

    }

    lateinit var params: DialogParams
    private lateinit var binding: OpenDialogAdBinding
    /**
     * Internal and nullable so it can be cleared after the first report.
     */
    internal var onResult: ResultCallback<AdResult<AdRequest>>? = null

    override fun getTheme(): Int {
        return StyleRes.OpenThemeDialog_Full
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is kept in a field because onViewCreated later passes its adContainer to the
        // loader.
        binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutRes.open_dialog_ad,
            container,
            false,
            null
        ) as OpenDialogAdBinding
        // The loading view is visible only for preload requests.
        if (params.isPreload) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(
            android.R.color.transparent,
            null
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dim amount of 0 leaves the content behind the dialog undarkened; with the transparent
        // background drawable, only the ad layout shows.
        val dialog: Dialog = CustomDialog(context, theme)
        val window = dialog.window
        window?.setDimAmount(0F)
        return dialog
    }


    /**
     * Each dismissal that arrives with a callback still set reports an ERROR status for
     * params.adId, with one of two messages chosen by useFallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.let { listener ->
            val message = if (params.useFallback) {
                StringCodec.decode(byteArrayOf(), 84)
            } else {
                StringDecoder.decode(byteArrayOf(), 68)
            }
            val requestItem = AdRequest(params.adId)
            val result = AdResult(requestItem, AdStatus.ERROR, message)
            listener.accept(result)
        }
        // Clearing the callback keeps later dismissals from reporting a second result.
        onResult = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            val decorView = window.decorView
            MiscUtils.setSystemUiFlags(byteArrayOf(), 31, decorView, 5638)
            // Short-edge cutout mode, available from API 28, lets the window extend into a display
            // cutout on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        }
        val adId = params.adId
        val showClose = params.showClose
        val tag = StringDecoder.decode(byteArrayOf(), 95)
        val builder = StringBuilder()
        MiscUtils.appendWithValue(byteArrayOf(), 206, builder, adId)
        Logger.logInfo(
            tag,
            builder.append(StringCodec.decode(byteArrayOf(), 22)).append(showClose).toString()
        )
        // There are three outcomes. An empty adId stops at once. With showClose false, an id the
        // loader has no entry for is preloaded and also stops. Any other id, including every id
        // with showClose true, loads the native ad into adContainer.
        var loadReady = true
        if (adId.isEmpty()) {
            Logger.logInfo(
                StringCodec.decode(byteArrayOf(), 50),
                StringCodec.decode(byteArrayOf(), 55)
            )
            loadReady = false
        } else if (!showClose) {
            if (!AdLoader.getInstance().hasEntry(adId)) {
                Logger.logInfo(
                    StringCodec.decode(byteArrayOf(), 216),
                    StringCodec.decode(byteArrayOf(), 141)
                )
                AdLoader.getInstance().preload(adId)
                loadReady = false
            }
        }
        if (loadReady) {
            AdLoader.getInstance().loadNativeAd(
                adId,
                ViewGroupHost(binding.adContainer),
                this,
                AdStateInitializer(this),
                AdErrorListener(this)
            )
        } else {
            // Stopping reports through dispatchResult and then dismisses with state loss allowed,
            // so onDismiss also runs and reports its ERROR result if onResult is still set.
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Width and height both match the parent, and with top gravity the dialog covers the whole
     * screen.
     */
    override fun getDialogWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
        Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }

}
