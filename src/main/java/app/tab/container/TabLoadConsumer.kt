/*
 * Updates the container's binding once a tab load finishes. If the result carries a fragment, the
 * status layout is hidden and the fragment goes into the content layout. If it does not, the
 * status layout stays up with the progress hidden and the message shown instead.
 */
package app.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.model3.ResultCallback
import app.model3.TaggedValue
import com.app.openlib.databinding.OpenFragmentTabContainerBinding
import app.crash.handler.FragmentNavigator

/**
 * Shows a loaded tab result in its container fragment
 */
class TabLoadConsumer(
    val container: TabContainerFragment
) : ResultCallback<TaggedValue<Fragment>> {
    override fun accept(result: TaggedValue<Fragment>) {
        val fragment = result.payload
        // Only the payload picks the branch; the tag is never read.
        if (fragment != null) {
            (container.getBinding() as OpenFragmentTabContainerBinding).statusLayout.visibility = View.GONE

            (container.getBinding() as OpenFragmentTabContainerBinding).contentLayout.setLayoutFragment(
                FragmentNavigator,
                container.childFragmentManager,
                fragment,
                ""
            )
        } else {
            // A null message leaves the status text empty.
            container.showTabBar()
            (container.getBinding() as OpenFragmentTabContainerBinding).statusProgress.visibility = View.GONE
            (container.getBinding() as OpenFragmentTabContainerBinding).statusText.text = result.message ?: ""
        }
    }
}
