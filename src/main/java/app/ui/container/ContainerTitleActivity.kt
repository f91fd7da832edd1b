/*
 * Shows content in a container below a toolbar and copies titles onto that toolbar. onInitView
 * must run first, because it sets binding, which the container id lookup and both title overrides
 * read.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.container.ContainerActivity
import app.lifecycle.R
import app.lifecycle.databinding.OpenActivityContainerTitleBinding
import app.util.invoke.InvokeHelper
import com.alibaba.android.arouter.facade.annotation.Route
import core.helper.AdActionHelper

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    /**
     * This is set only in onInitView, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenActivityContainerTitleBinding

    override fun getContainerViewId(): Int = binding.container.id

    override fun onInitView(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the helper returns a binding of another type.
        binding = AdActionHelper.setContentView(this, R.layout.open_activity_container_title) as OpenActivityContainerTitleBinding

        val view = InvokeHelper.resolveView(byteArrayOf(), 146, window, 0)
        InvokeHelper.applyInt(byteArrayOf(), 51, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //将内容区全屏显示到状态栏上（沉浸式）
            val params = window.attributes
            // Short-edges mode lets the window lay out into the cutout area in both portrait and
            // landscape.
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        //ToolBar进行处理
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)

        // This keeps the toolbar title in step with the activity title.
        binding.toolbarLayout.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)

        binding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
