/*
 * Starts a header animation and fills two text lines from the activity-shared NewsViewModel. For
 * header type 10, when the ScenesManager switch is on, it also fixes the container height.
 * initData does all the work, and the other hooks are empty.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder as StringCodec
import app.modules.base.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.modules.scenes.LayoutIds
import app.ui.binding2.LandingHeaderLottieBindingBase
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingHeaderSpeedFragment : BindingFragment() {

    override fun getLayoutResId() = LayoutIds.scenes_fragment_landing_header_speed

    override fun initViews() {

    }

    /**
     * Every binding access is cast to LandingHeaderLottieBindingBase, so a different binding type
     * throws ClassCastException. Speed and repeatCount are set before oOo00O00() is called.
     */
    override fun initData() {
        (binding as LandingHeaderLottieBindingBase).animationView.setAnimation(StringCodec.decode(byteArrayOf(), 92))
        (binding as LandingHeaderLottieBindingBase).animationView.speed = 1.0f
        (binding as LandingHeaderLottieBindingBase).animationView.repeatCount = 1
        (binding as LandingHeaderLottieBindingBase).animationView.oOo00O00()
        (binding as LandingHeaderLottieBindingBase).firstText.text = (viewModel as NewsViewModel).headerData().firstLine
        (binding as LandingHeaderLottieBindingBase).titleText.text = (viewModel as NewsViewModel).headerData().secondLine
//类型为 10 且开关开启时，把头部高度压到 300
        if ((viewModel as NewsViewModel).headerData().type == 10 && ScenesManager.instance().isEnabled()) {
            // Because && short-circuits, isEnabled() is never called for any other type.
            val layoutParams = (binding as LandingHeaderLottieBindingBase).container.layoutParams
            // LayoutParams.height is in pixels, so 300 is not density-scaled: it is 150dp at
            // density 2.0 and 100dp at 3.0. The changed params are set back and a layout is
            // requested so the container takes the new height.
            layoutParams.height = 300
            (binding as LandingHeaderLottieBindingBase).container.layoutParams = layoutParams
            (binding as LandingHeaderLottieBindingBase).container.requestLayout()
        }
    }

    override fun onCleanup() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(NewsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
