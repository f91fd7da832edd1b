/*
 * Shows an empty-screen layout with an animation view, a blinking text, an image that opens a
 * settings popup, and a splash ad placed in a frame container. Once the activity is created, it
 * sends a report, wires the popup to the image after layout, binds the activity-scoped view model,
 * observes load-state events, ties the blink animation to the view lifecycle and requests the ad.
 * The binding is built in createBinding and read back through requireBinding, which is cast to
 * EmptyScreenBinding at each use. Opening and closing the popup is handled by PopupClickListener,
 * and PopupDismissListener re-enables the image afterwards.
 */
package app.news.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.animation.effects.BlinkAnimator
import app.base.lib.network.request.CleanViewModel
import app.base.lib.network.request.RequestExecutor
import app.base.lib.ui.view.fragment.SearchKeysBinding
import app.base.lib.ui.view.viewmodel.BaseViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import app.keepalive.core.LogChannels
import app.news.ui.screens.main.widget.popup.PopupWindowBuilder
import app.news.ui.screens.resources.LayoutIds
import app.news.ui.screens.resources.databinding.EmptyScreenBinding
import app.clock.widget.TimeWidget
import app.platform.ads.core.request.AdContainer
import app.platform.ads.core.request.AdRequester
import app.platform.base.events.AppEvents
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOo00O00.oOOOo0O.o0O0O0O0

class EmptyScreenFragment : SearchKeysBinding() {

    /**
     * The ViewModel is scoped to the activity, so every fragment of that activity asking for
     * TimeWidget gets the same instance. NONE skips locking, so the first access must stay on one
     * thread, and it needs the fragment attached because requireActivity throws otherwise.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity()).get(TimeWidget::class.java) }

    override fun loadAnimation() {
        // Each byte is XOR-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 69).toByte()
        val request = CleanViewModel(String(bytes, Charsets.UTF_8), "")
        // baseViewModel comes from the parent class and is cast to reach animationSource. The
        // composition reaches animationView only when the flow emits, inside the subscribeBy
        // callback.
        val flow = RequestExecutor(request).execute((baseViewModel.value as BaseViewModel).animationSource())
        flow.subscribeBy { composition ->
            (requireBinding() as EmptyScreenBinding).animationView.setComposition(composition)
        }
    }

    override fun  onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val logChannels = LogChannels
        val bytes = byteArrayOf()
        for (i in 15 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 203).toByte()
        logChannels.report(String(bytes, Charsets.UTF_8))
        val imageView: ImageView = (requireBinding() as EmptyScreenBinding).imageView
        // Posting defers the setup until the image view has been laid out. The context check skips
        // it if the fragment was detached before the runnable ran.
        imageView.post(Runnable {
            if (imageView != null) {
                if (context != null) {
                    // The popup takes no focus but closes on outside touches. CloseButtonBinder
                    // gets the fragment when the popup view is created, and PopupDismissListener
                    // gets the image so it can be re-enabled.
                    val run: PopupWindowBuilder = PopupWindowBuilder().apply {
                        focusable = false
                        this.context = requireContext()
                        contentView = null
                        layoutId = LayoutIds.cs__popupwindow_settings
                        outsideTouchable = true
                        viewCreatedListener = CloseButtonBinder(this@EmptyScreenFragment)
                        dismissListener = PopupDismissListener(imageView)
                        create()
                    }
                    // This one builder is shared by every click, so the listener can ask whether
                    // this same popup is currently showing.
                    imageView.setOnClickListener(PopupClickListener(run, imageView))
                }
            }
        })

        (requireBinding() as EmptyScreenBinding).setViewModel(viewModel.value)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even though
        // the fragment itself may live on.
        AppEvents.loadState.observe(viewLifecycleOwner, StateEventConsumer<Any?>(this)::accept)

        val blinkAnimator = BlinkAnimator()
        blinkAnimator.duration = 2800L
        // The blink restarts on each resume of the view lifecycle and is cancelled when that
        // lifecycle is destroyed, so it never outlives the text view it animates.
        val lifecycle: Lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                blinkAnimator.animator?.cancel()
            }

            override fun onResume(owner: LifecycleOwner) {
                blinkAnimator.start((requireBinding() as EmptyScreenBinding).textView)
            }
        })

        val adRequester = AdRequester.getInstance()
        val adBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
        }
        adBytes[0] = (adBytes[0].toInt() xor 179).toByte()
        val container: FrameLayout = (requireBinding() as EmptyScreenBinding).container
        // The ad is drawn into the binding's container, with the fragment passed as owner and
        // ProgressObserver receiving the callbacks.
        adRequester.loadSplashAd(
            String(adBytes, Charsets.UTF_8),
            AdContainer.from(container),
            this,
            AdContentHolder(),
            callback = ProgressObserver<Any?>(this)
        )

    }

    override fun  createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): ViewDataBinding {
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutIds.ec__layout_empty_screen,
            container,
            false
        ) as EmptyScreenBinding
    }

    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as EmptyScreenBinding).textView.setText(
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 10)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {}

    companion object {
        /**
         * This runs once, when the class is first initialized, before any instance exists.
         */
        init {
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 143)
        }
    }
}
