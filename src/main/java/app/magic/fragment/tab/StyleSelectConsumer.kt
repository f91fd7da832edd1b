/*
 * An observer that passes each ImageConfigResponse, together with the style id fixed at
 * construction, to templateViewModel.loadItemsByType.
 */
package app.magic.fragment.tab

import app.network.api.ImageConfigResponse
import androidx.lifecycle.Observer

/**
 * StyleSelectConsumer: 收到配置数据后按样式 id 加载条目。
 */
class StyleSelectConsumer<T> constructor(
    private val viewModel: MagicTabFragment,
    private val styleId: String
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        val response = p0 as ImageConfigResponse?
        viewModel.templateViewModel.loadItemsByType(response!!, styleId)
    }
}
