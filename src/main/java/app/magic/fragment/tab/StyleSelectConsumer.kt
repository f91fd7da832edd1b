package app.magic.fragment.tab

import app.network.api.ImageConfigResponse
import support.observe.Callback2

/**
 * StyleSelectConsumer: 收到配置数据后按样式 id 加载条目。
 */
class StyleSelectConsumer<T> constructor(
    private val viewModel: MagicTabFragment,
    private val styleId: String
) : Callback2 {
    override fun onChanged(p0: Any?) {
        val response = p0 as ImageConfigResponse?
        viewModel.templateViewModel.loadItemsByType(response!!, styleId)
    }
}
