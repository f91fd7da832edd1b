/*
 * An observer that casts each emitted value to a list and hands it to the fragment adapter's
 * submitList. A null value is passed on as null.
 */
package app.magic.fragment.tab

import androidx.lifecycle.Observer

/**
 * PageListConsumer: 收到列表数据后提交给页面的列表适配器。
 */
class PageListConsumer<T> constructor(private val viewModel: MagicTabFragment) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.adapter.submitList(p0 as List<Any>?)
    }
}
