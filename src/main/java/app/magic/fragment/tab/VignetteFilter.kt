/*
 * An observer for configuration responses. On each emission it writes a log line and makes the
 * header layout scroll with the content. It then publishes the response to the fragment's
 * viewModel.
 */
package app.magic.fragment.tab

import app.image.gallery.LogHelper
import app.network.api.ImageConfigResponse
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import androidx.lifecycle.Observer
import app.strings.StringDecoder

/**
 * VignetteFilter: 收到配置数据后开启头部布局的滚动，并把数据交给页面的 ViewModel。
 */
class VignetteFilter<T> constructor(private val fragment: FenriZaFragment) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        val response = p0 as ImageConfigResponse?
        LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 31))
        // The header's scroll flags are overwritten rather than combined, so any other flags set
        // earlier are dropped.
        val layout = fragment.binding.headerLayout
        // 1 即 SCROLL_FLAG_SCROLL
        (layout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 1
        // A null response throws here, after the scroll flags have already been changed.
        fragment.viewModel.publishTypes(response!!)
    }
}
