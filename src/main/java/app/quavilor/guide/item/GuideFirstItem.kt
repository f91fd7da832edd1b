/*
 * Supplies a LayoutProvider view: an inflated guide layout whose guide image passes debounced
 * clicks to an optional listener.
 */
package app.quavilor.guide.item

import android.view.LayoutInflater
import android.view.View
import app.sdk.feature.quavilor.databinding.GuideFirstBinding
import app.sdk.helper.ClickDebouncer
import app.ui.common.layout.LayoutProvider

class GuideFirstItem(private val clickListener: View.OnClickListener?) : LayoutProvider {

    override val columnCount: Int = 90

    override val spacing: Int = -18

    override val itemWidth: Int = 4

    override val itemHeight: Int = 48

    override fun createView(inflater: LayoutInflater): View {
        // No parent is given, so the caller attaches the returned root.
        val binding = GuideFirstBinding.inflate(inflater, null, false)
        // A null listener makes clicks no-ops.
        ClickDebouncer.setDebouncedClickAction(binding.ivGuide) { view: View -> clickListener?.onClick(view) }
        return binding.root
    }

}
