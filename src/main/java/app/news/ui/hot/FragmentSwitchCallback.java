/*
 * Watches a tagged loading state and swaps the hot-news host's child page to match it. A
 * NewsFragment, NewsSingleFragment or NewsMultiFragment is chosen from the state's int type and
 * the host's initialTab. When a page is chosen, it replaces the host's pending fragment and is
 * shown in the container while the host's own content view is hidden. In every other case,
 * including a non-zero value or a null payload, the content view is made visible instead.
 */
package app.news.ui.hot;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.news.common.base.log.EventLogger;
import app.nav.screen.ScreenTag;
import app.ui.state.model.QueryState;
import app.storage.FragmentHelper;
import app.model3.TaggedValue;
import app.widget.hot.ResourceIds;
import app.news.multi.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.news.ui.fragment.NewsFragment;
import com.newsapp.apiimpl.news.databinding.HotNewsBinding;
import app.util.misc.MiscUtils;
import app.strings.ByteStringDecoder;
import runtime.internal.checks.Preconditions;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;
import app.strings.StringDecoder;

public final class FragmentSwitchCallback implements Observer {
    public final HotNewsFragment host;

    public FragmentSwitchCallback(HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        HotNewsFragment host = this.host;
        TaggedValue value = (TaggedValue) o;
        HotNewsFragment.Companion hostCompanion = HotNewsFragment.Companion;
        Preconditions.checkNotNull(host, StringDecoder.decode(new byte[]{}, 99));
        Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 128));
        // Only a zero-tagged value carries a state payload that is read. Any other value leaves
        // fragment null, so the content view is shown.
        boolean isZero = value.isZero();
        Fragment fragment = null;
        // Choose the child page from the loaded state and the host's tab type
        if (isZero) {
            QueryState state = (QueryState) value.payload;
            // A null payload is only logged. No page is built, and the content view stays in view.
            if (state == null) {
                EventLogger.info$default(ScreenTag.INSTANCE,
                        StringDecoder.decode(new byte[]{}, 76),
                        StringDecoder.decode(new byte[]{}, 221), null, 4, null);
            } else if (state.mapToIntType() == 2) {
                // Type 2 always gives a NewsFragment, whatever initialTab is. The tab and argument
                // text are passed to it through its arguments Bundle.
                NewsFragment.Companion newsCompanion = NewsFragment.Companion;
                int initialTab = host.initialTab;
                String argumentText = host.argumentText;
                Preconditions.checkNotNull(argumentText, StringDecoder.decode(new byte[]{}, 71));
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, 5),
                        initialTab);
                bundle.putString(ByteStringDecoder.decode(new byte[]{}, 199), argumentText);
                fragment = new NewsFragment();
                fragment.setArguments(bundle);
            } else {
                int initialTab = host.initialTab;
                // Among the other types, tab 1 gives a single-list page with no arguments. Any
                // other tab value, for example 0 or 2, gives the multi-list page.
                if (initialTab == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.Companion;
                    String argumentText = host.argumentText;
                    // The helper's Bundle already holds the argument text under one key. The same
                    // text is then added again under a second key, next to the tab.
                    Bundle bundle = MiscUtils.createBundleWithKey(new byte[]{}, 67, argumentText);
                    bundle.putInt(StringDecoder.decode(new byte[]{},
                            159), initialTab);
                    bundle.putString(ByteStringDecoder.decode(new byte[]{}, 245), argumentText);
                    fragment = new NewsMultiFragment();
                    fragment.setArguments(bundle);
                }
            }
        }

        // The content view and the child page take turns: visibility 8 (GONE) hides the content
        // while a page shows, and 0 (VISIBLE) brings it back when no page was chosen.
        if (fragment != null) {
            // The old pending fragment is removed before the new one is stored. Doing it in this
            // order keeps more than one chosen page from piling up in the container.
            host.removePendingFragment();
            host.pendingFragment = fragment;
            ((HotNewsBinding) host.getBinding()).contentView.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Preconditions.checkNotNull(childFragmentManager,
                    ByteStringDecoder.decode(new byte[]{}, 94));
            // The page is placed in container_layout through the child fragment manager, so it
            // lives inside the host fragment and follows the host's lifecycle.
            fragmentHelper.showFragment(childFragmentManager, fragment, ResourceIds.container_layout,
                    "");
        } else {
            ((HotNewsBinding) host.getBinding()).contentView.setVisibility(0);
        }

    }
}
