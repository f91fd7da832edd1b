/*
 * Builds the charging screen container and wires it up once the activity exists. It creates a
 * settings popup for the settings icon and binds an activity-scoped time view model, then
 * refreshes it. It also blinks the tip text while the view is resumed, adds a child page fragment
 * and observes shared state before loading it.
 */
package app.news.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.strings.StringDecoder

import app.animation.effects.BlinkAnimator
import app.common.data.remote.state.StateLoader
import app.common.data.remote.state.ToastUtils
import app.common.ui.base.fragment.binding.SearchKeysBinding
import androidx.lifecycle.DefaultLifecycleObserver
import app.lockscreen.feature.charge.base.R
import app.lockscreen.feature.charge.base.databinding.CleanupBinding
import app.lockscreen.feature.charge.ui.ActivityHost
import app.news.ui.dialog.PopupClickListener
import app.news.ui.screens.main.widget.popup.PopupWindowBuilder
import app.clock.widget.TimeWidget
import app.nav.screen.PageFragmentController
import app.strings.StringDecoder as ByteStringDecoder

import kotlinx.coroutines.launch

/**
 * 充电页面容器：设置弹窗、提示动画与子页面
 */
class BatteryChargeFragment : SearchKeysBinding<CleanupBinding>() {
    /**
     * The model is scoped to the host activity, so other fragments of that activity receive the
     * same instance. It is created on first access, which must happen after attachment because
     * requireActivity throws otherwise.
     */
    private val viewModel: TimeWidget by lazy {
        ViewModelProvider(requireActivity())[TimeWidget::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.ivSettings.also {
            // post defers popup setup until the icon is attached and laid out. By then the
            // fragment may be detached, so context is checked first to keep requireContext from
            // throwing.
            it.post {
                if (context != null) {
                    val popup = PopupWindowBuilder()
                    popup.focusable = false
                    popup.context = requireContext()
                    popup.contentView = null
                    popup.layoutId = R.layout.lsc__popupwindow_settings // 设置页面弹窗
                    popup.outsideTouchable = true
                    popup.viewCreatedListener = CloseNewsViewBinder(this)
                    popup.dismissListener = DismissEnableListener(it)
                    popup.create()
                    // The click handler is attached only after the popup is created, so a tap
                    // before the posted block runs does nothing.
                    it.setOnClickListener(PopupClickListener(popup, it))
                }
            }
        }
        binding.setViewModel(viewModel)
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { viewModel.refreshTime() }

        // 解码埋点事件名
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 186).toByte()
        ActivityHost.instance.tracker().track(String(bs, Charsets.UTF_8))

        val mTimer = BlinkAnimator()
        mTimer.duration = 2800L
        // The observer is tied to the view lifecycle, so start runs again on every return to
        // resumed. The animator is cancelled when the view is destroyed; the safe call covers an
        // animator that does not exist.
        viewLifecycleOwner.lifecycle.also { observer ->
            observer.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    mTimer.start(binding.tvTip)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    mTimer.animator?.cancel()
                }
            })
        }

        // The child page is added only when the controller returns a fragment for index 0.
        PageFragmentController.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 167))?.also {
            childFragmentManager.beginTransaction().add(
                com.google.android.material.R.id.container, it, ByteStringDecoder.decode(byteArrayOf(), 13)
            ).commit()
        }

        // Updates are delivered while the fragment itself, not its view, is at least started.
        ToastUtils.state.observe(this, ChargeStateObserver(this))

        // Loading is triggered only after the observer is registered.
        StateLoader.load()
    }

    /**
     * attachToRoot is false because the fragment framework inserts the returned view itself.
     */
    override fun createDataBinding(
        inflater: LayoutInflater, root: ViewGroup?
    ): CleanupBinding = CleanupBinding.inflate(inflater, root, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the tip already has its text when
        // blinking starts on resume.
        binding.tvTip.text = ByteStringDecoder.decode(byteArrayOf(), 27)
    }

    override fun bindingOnCreateView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {
    }


    companion object {
        @JvmField
        val TAG: String

        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (103 xor bs[0].toInt()).toByte()
            TAG = String(bs, Charsets.UTF_8)
        }
    }

}
