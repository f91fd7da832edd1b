/*
 * Hosts a container view below a toolbar. initView inflates the layout through data binding,
 * applies two ViewUtils window-view calls and, on API 28 and newer, lets content extend into the
 * short-edge display cutout. The toolbar's navigation button runs the back action, and both title
 * setters copy the title onto the toolbar.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.core.base.BaseActivity
import base.module.container.R
import base.module.container.databinding.ContainerTitleBinding
import base.util.invoke.android.view.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : BaseActivity() {

    lateinit var binding: ContainerTitleBinding
    /**
     * Reads the lateinit binding, so asking for the container id before initView has assigned it
     * throws UninitializedPropertyAccessException.
     */
    override val containerId: Int
        get() = binding.container.id

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        val view = ViewUtils.callWindowForView(byteArrayOf(), 78, window, 0)
        ViewUtils.callViewWithInt(byteArrayOf(), 117, view, 1280)
        // Cutout mode only exists from API 28, and the edited attributes must be assigned back to
        // window.attributes before the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Both overloads call super and then also set the toolbar title, so the toolbar matches the
     * activity title; they need binding to be set first.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.includeToolbar.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.includeToolbar.toolbar.setTitle(titleId)
    }
}
