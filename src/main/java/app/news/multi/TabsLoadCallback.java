/*
 * Observer that turns each emitted TaggedValue into the tab strip of a NewsMultiFragment. It hides
 * the loading view first. When isZero() holds and the payload list has entries, it hands the list
 * to the fragment's pager adapter and rebuilds each tab's title as a styled AutoSizeTextView. An
 * empty payload, or a result where isZero() is false, keeps any tabs already shown. In those cases
 * the empty view appears only if the adapter has no pages, and a false isZero() also shows a short
 * toast.
 */
package app.news.multi;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import runtime.internal.checks.Preconditions;

import app.strings.ByteStringDecoder;
import app.model3.TaggedValue;
import app.ui.state.model.StringPair;
import app.widget.hot.news.ColorResources;
import app.news.databinding.NewsFragmentNewsMultiBinding;
import app.news.ui.text.AutoSizeTextView;

import androidx.lifecycle.Observer;
import app.strings.StringDecoder;
import lib.widget.text.autosize.AutoSizeDelegate;

public final class TabsLoadCallback implements Observer {
    public final NewsMultiFragment owner;

    public TabsLoadCallback(NewsMultiFragment newsMultiFragment) {
        this.owner = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.owner;
        TaggedValue taggedValue = (TaggedValue) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Preconditions.checkNotNull(newsMultiFragment, StringDecoder.decode(new byte[]{}, 209));
        Preconditions.requireNotNull(taggedValue, StringDecoder.decode(new byte[]{}, 39));
        ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(8);
        if (taggedValue.isZero()) {
            List list2 = (List) taggedValue.payload;
            if (list2 != null && !list2.isEmpty()) {
                // The adapter is attached only on the first non-empty result; later results reuse
                // it and just swap its items.
                if (((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getTabsAdapter());
                }
                NewsMultiFragment.TabsPagerAdapter tabsAdapter = newsMultiFragment.getTabsAdapter();
                // Items are replaced as a whole, so a later emission with three pages drops an
                // earlier fourth page from the adapter.
                tabsAdapter.setItems(list2);
                tabsAdapter.notifyDataSetChanged();
                int tabCount = ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    // Walks tab indices 0 to tabCount-1, with i holding the next index; with three
                    // tabs the indices 0, 1 and 2 are visited, then i reaches 3 and the loop ends.
                    int i3 = 0;
                    while (true) {
                        int i = i3 + 1;
                        TabLayout.Tab tab = ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i3);
                        if (tab != null) {
                            List<StringPair> pages = newsMultiFragment.getTabsAdapter().getItems();
                            StringPair stringPair;
                            // Each tab is matched to the adapter page at the same index; a missing
                            // item list or a null page leaves that tab as it is.
                            if (pages == null) {
                                stringPair = null;
                            } else {
                                stringPair = pages.get(i3);
                            }
                            if (stringPair != null) {
                                tab.setText(stringPair.getFirst());
                                Context context = newsMultiFragment.requireContext();
                                Preconditions.requireNotNull(context, ByteStringDecoder.decode(new byte[]{}, 158));
                                Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 19));
                                Preconditions.checkNotNull(stringPair, StringDecoder.decode(new byte[]{}, 81));
                                AutoSizeTextView autoSizeTextView = new AutoSizeTextView(context);
                                autoSizeTextView.setText(stringPair.getFirst());
                                // tab title at 18sp
                                AutoSizeDelegate sizeHelper = autoSizeTextView.getMAutoSizeTextHelper();
                                // The helper's stored size and unit are set as well as the view's.
                                // The value handed to the view is scaled by sizeScale, so a scale
                                // of 1.5 gives 27.
                                sizeHelper.textSize = 18.0f;
                                sizeHelper.textSizeUnit = 1;
                                sizeHelper.textView.setTextSize(1, sizeHelper.sizeScale * 18.0f);
                                // The colour is a ColorStateList resource rather than one colour,
                                // so it can vary with the view's state.
                                autoSizeTextView.setTextColor(ContextCompat.getColorStateList(context, ColorResources.news_color_tab));
                                // the styled title view replaces the tab's own view
                                tab.setCustomView(autoSizeTextView);
                            }
                        }
                        if (i >= tabCount) {
                            break;
                        }
                        i3 = i;
                    }
                }
            } else {
                // An empty payload does not clear existing tabs; the empty view appears only if no
                // pages are loaded yet.
                List<StringPair> existingPages = newsMultiFragment.getTabsAdapter().getItems();
                if (existingPages == null || existingPages.isEmpty()) {
                    ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                }
            }
        } else {
            List<StringPair> existingPages = newsMultiFragment.getTabsAdapter().getItems();
            if (existingPages == null || existingPages.isEmpty()) {
                ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
            // When tabs are already shown, they are kept and this short toast is the only visible
            // sign of the result.
            Toast.makeText(newsMultiFragment.requireContext(), StringDecoder.decode(new byte[]{}, 197), 0).show();
        }
    }
}
