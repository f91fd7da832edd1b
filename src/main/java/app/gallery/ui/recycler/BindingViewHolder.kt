/*
 * Supplies the native render layout to the shared view factory: createContentView inflates the
 * binding, keeps it and returns its root, and the container, title, action and footer getters then
 * read their views from that stored binding.
 */
package app.gallery.ui.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ad.display.model.AdViewModel
import app.gallery.databinding.NativeRenderBinding
import app.ui.view.ViewFactoryBase
import android.view.LayoutInflater

class BindingViewHolder : ViewFactoryBase() {
    lateinit var binding: NativeRenderBinding

    override fun getContainerView() = binding.container

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adViewModel: AdViewModel
    ): View {
        return NativeRenderBinding
            .inflate(LayoutInflater.from(context), parent, false)
            .let {
                // This must run before any getter is called, since reading the lateinit binding
                // while it is unset throws.
                binding = it
                it.root
            }
    }

    override fun getTitleView(): TextView = binding.title
    override fun getActionView(): View = binding.action
    override fun getFooterView(): TextView = binding.footer
}
